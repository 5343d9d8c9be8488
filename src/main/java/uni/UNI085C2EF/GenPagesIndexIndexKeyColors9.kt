/*
 * Key color entry preset to pos 100, h 0, s 100, l 55, the highest pos in the KeyColors series.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexKeyColors9: UTSJSONObject {
    internal constructor() : super() {
        this.pos = 100
        this.h = 0
        this.s = 100
        this.l = 55
    }
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
}
