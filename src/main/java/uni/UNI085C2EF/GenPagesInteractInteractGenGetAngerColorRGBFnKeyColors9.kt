package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

/**
 * Last stop at pos 100, ending the rising pos sequence that begins at 0.
 */
class GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors9 : UTSJSONObject() {
    var pos: Number = 100
    var h: Number = 0
    var s: Number = 100
    var l: Number = 55
}
