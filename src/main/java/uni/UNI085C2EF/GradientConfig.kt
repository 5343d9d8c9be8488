/*
 * Holds a gradient definition: a list of RGBColor values and a list of numeric positions, both
 * required when read from JSON.
 */
package uni.UNI085C2EF

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GradientConfig(
    @JsonNotNull
    open var colors: UTSArray<RGBColor>,
    @JsonNotNull
    open var positions: UTSArray<Number>
) : UTSObject()
