package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

/**
 * First of nine stops at pos 0, with later stops raising pos up to 100.
 */
class GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors1 : UTSJSONObject() {
    var pos: Number = 0
    var h: Number = 170
    var s: Number = 80
    var l: Number = 65
}
