/*
 * Builds a JSON object with CSS width and transform strings taken from two numbers.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import io.dcloud.uts.toString

class SliderStyle internal constructor(widthValue: Number, offset: Number): UTSJSONObject() {
    var width = widthValue + "px"
    /**
     * The offset is written in base 10, so an offset of 30 gives translateX(30px).
     */
    var transform = "translateX(" + offset.toString(10) + "px)"
}
