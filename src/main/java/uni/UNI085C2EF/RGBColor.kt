/*
 * Plain data record of r, g and b numbers, each marked JsonNotNull.
 */
package uni.UNI085C2EF

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBColor(
    @JsonNotNull
    open var r: Number,
    @JsonNotNull
    open var g: Number,
    @JsonNotNull
    open var b: Number
) : UTSObject()
