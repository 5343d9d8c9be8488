package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

/**
 * Fourth stop at pos 45, spaced 15 from its neighbors like the first six.
 */
class GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors4 : UTSJSONObject() {
    var pos: Number = 45
    var h: Number = 260
    var s: Number = 75
    var l: Number = 55
}
