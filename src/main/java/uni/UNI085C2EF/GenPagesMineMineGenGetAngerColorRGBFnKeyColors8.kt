package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Key color at position pos, given as HSL (h, s, l)
class GenPagesMineMineGenGetAngerColorRGBFnKeyColors8 : UTSJSONObject {
    /**
     * Position 93: the step shrinks to 8 after 85's step of 10.
     */
    var pos: Number = 93
    var h: Number = 15
    var s: Number = 100
    var l: Number = 60
    internal constructor() : super() {
    }
}
