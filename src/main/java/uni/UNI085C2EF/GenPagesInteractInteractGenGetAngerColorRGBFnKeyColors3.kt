package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

/**
 * Third stop at pos 30, and pos keeps rising with each class's number suffix.
 */
class GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors3 : UTSJSONObject() {
    var pos: Number = 30
    var h: Number = 210
    var s: Number = 90
    var l: Number = 55
}
