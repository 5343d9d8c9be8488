/*
 * Key color entry preset to pos 75, h 330, s 90, l 55. Across the series, pos keeps rising.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexKeyColors6: UTSJSONObject {
    internal constructor() : super() {
        this.pos = 75
        this.h = 330
        this.s = 90
        this.l = 55
    }
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
}
