/*
 * Key color entry preset to pos 85, h 0, s 100, l 75. Here the pos step narrows from 15 to 10.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexKeyColors7: UTSJSONObject {
    internal constructor() : super() {
        this.pos = 85
        this.h = 0
        this.s = 100
        this.l = 75
    }
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
}
