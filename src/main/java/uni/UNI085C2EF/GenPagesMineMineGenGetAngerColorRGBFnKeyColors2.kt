package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Key color at position pos, given as HSL (h, s, l)
class GenPagesMineMineGenGetAngerColorRGBFnKeyColors2 : UTSJSONObject {
    /**
     * Sits 15 above the first key, matching the step to pos 30.
     */
    var pos: Number = 15
    var h: Number = 190
    var s: Number = 85
    var l: Number = 60
    internal constructor() : super() {
    }
}
