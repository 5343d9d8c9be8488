package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Key color at position pos, given as HSL (h, s, l)
class GenPagesMineMineGenGetAngerColorRGBFnKeyColors6 : UTSJSONObject {
    var pos: Number = 75
    /**
     * Hue 330 is the last before the next key wraps to 0.
     */
    var h: Number = 330
    var s: Number = 90
    var l: Number = 55
    internal constructor() : super() {
    }
}
