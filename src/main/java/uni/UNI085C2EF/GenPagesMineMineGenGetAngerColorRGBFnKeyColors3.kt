package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Key color at position pos, given as HSL (h, s, l)
class GenPagesMineMineGenGetAngerColorRGBFnKeyColors3 : UTSJSONObject {
    var pos: Number = 30
    var h: Number = 210
    var s: Number = 90
    /**
     * Saturation and lightness are HSL percentages, so keep them within 0–100.
     */
    var l: Number = 55
    internal constructor() : super() {
    }
}
