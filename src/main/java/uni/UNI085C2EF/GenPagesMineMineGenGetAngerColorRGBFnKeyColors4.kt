package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Key color at position pos, given as HSL (h, s, l)
class GenPagesMineMineGenGetAngerColorRGBFnKeyColors4 : UTSJSONObject {
    var pos: Number = 45
    /**
     * Hue is in degrees; 260 lies between its neighbours' 210 and 280.
     */
    var h: Number = 260
    var s: Number = 75
    var l: Number = 55
    internal constructor() : super() {
    }
}
