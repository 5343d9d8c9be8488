/*
 * Key color entry preset to pos 93, h 15, s 100, l 60. It sits between pos 85 and 100.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexKeyColors8: UTSJSONObject {
    internal constructor() : super() {
        this.pos = 93
        this.h = 15
        this.s = 100
        this.l = 60
    }
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
}
