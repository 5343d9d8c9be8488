package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Key color at position pos, given as HSL (h, s, l)
class GenPagesMineMineGenGetAngerColorRGBFnKeyColors5 : UTSJSONObject {
    var pos: Number = 60
    var h: Number = 280
    var s: Number = 80
    /**
     * Lightness 50 is the lowest of all the key colors here.
     */
    var l: Number = 50
    internal constructor() : super() {
    }
}
