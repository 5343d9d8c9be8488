package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Key color at position pos, given as HSL (h, s, l)
class GenPagesMineMineGenGetAngerColorRGBFnKeyColors1 : UTSJSONObject {
    /**
     * Lowest position; the next keys rise from here in steps of 15.
     */
    var pos: Number = 0
    var h: Number = 170
    var s: Number = 80
    var l: Number = 65
    internal constructor() : super() {
    }
}
