package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

/**
 * Second stop at pos 15, between the pos 0 and pos 30 stops.
 */
class GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors2 : UTSJSONObject() {
    var pos: Number = 15
    var h: Number = 190
    var s: Number = 85
    var l: Number = 60
}
