package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

/**
 * Eighth stop at pos 93, whose h of 15 sits between its neighbors' h 0.
 */
class GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors8 : UTSJSONObject() {
    var pos: Number = 93
    var h: Number = 15
    var s: Number = 100
    var l: Number = 60
}
