package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

/**
 * Fifth stop at pos 60, and its l of 50 is the lowest of all nine.
 */
class GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors5 : UTSJSONObject() {
    var pos: Number = 60
    var h: Number = 280
    var s: Number = 80
    var l: Number = 50
}
