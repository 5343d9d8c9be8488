package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Key color stop (position plus HSL) used by the anger color gradient.
class GenPagesMineMineGenGetAngerColorRGBFnKeyColors9 : UTSJSONObject {
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
    /**
     * Defaults give the stop at position 100 with h 0, s 100, l 55.
     */
    internal constructor() : super() {
        this.pos = 100
        this.h = 0
        this.s = 100
        this.l = 55
    }
}
