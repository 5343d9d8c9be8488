/*
 * Key color entry preset to pos 45, h 260, s 75, l 55. Across the series, pos rises 0 to 100.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexKeyColors4: UTSJSONObject {
    internal constructor() : super() {
        this.pos = 45
        this.h = 260
        this.s = 75
        this.l = 55
    }
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
}
