/*
 * Key color entry preset to pos 60, h 280, s 80, l 50. Its internal constructor limits creation to
 * this module.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexKeyColors5: UTSJSONObject {
    internal constructor() : super() {
        this.pos = 60
        this.h = 280
        this.s = 80
        this.l = 50
    }
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
}
