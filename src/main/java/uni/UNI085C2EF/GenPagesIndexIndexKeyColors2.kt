/*
 * Key color entry preset to pos 15, h 190, s 85, l 60. Its internal constructor limits creation to
 * this module.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexKeyColors2: UTSJSONObject {
    internal constructor() : super() {
        this.pos = 15
        this.h = 190
        this.s = 85
        this.l = 60
    }
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
}
