package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

/**
 * Seventh stop at pos 85, with h 0 and the highest l, 75, of all stops.
 */
class GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors7 : UTSJSONObject() {
    var pos: Number = 85
    var h: Number = 0
    var s: Number = 100
    var l: Number = 75
}
