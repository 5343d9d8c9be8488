package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

/**
 * Sixth stop at pos 75, the last spaced 15 apart, since later gaps are 10, 8 and 7.
 */
class GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors6 : UTSJSONObject() {
    var pos: Number = 75
    var h: Number = 330
    var s: Number = 90
    var l: Number = 55
}
