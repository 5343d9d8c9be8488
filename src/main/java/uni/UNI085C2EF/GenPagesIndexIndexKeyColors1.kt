/*
 * Key color entry preset to pos 0, h 170, s 80, l 65, the lowest pos in the KeyColors series.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexKeyColors1: UTSJSONObject {
    internal constructor() : super() {
        this.pos = 0
        this.h = 170
        this.s = 80
        this.l = 65
    }
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
}
