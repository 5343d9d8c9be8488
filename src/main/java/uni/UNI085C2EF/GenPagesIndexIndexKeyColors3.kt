/*
 * Key color entry preset to pos 30, h 210, s 90, l 55. The fields stay mutable after construction.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexKeyColors3: UTSJSONObject {
    internal constructor() : super() {
        this.pos = 30
        this.h = 210
        this.s = 90
        this.l = 55
    }
    var pos: Number
    var h: Number
    var s: Number
    var l: Number
}
