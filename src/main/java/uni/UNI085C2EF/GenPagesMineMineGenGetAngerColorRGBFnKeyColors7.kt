package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Key color at position pos, given as HSL (h, s, l)
class GenPagesMineMineGenGetAngerColorRGBFnKeyColors7 : UTSJSONObject {
    var pos: Number = 85
    /**
     * HSL hue is circular, so 0 after 330 equals 360 here.
     */
    var h: Number = 0
    var s: Number = 100
    var l: Number = 75
    internal constructor() : super() {
    }
}
