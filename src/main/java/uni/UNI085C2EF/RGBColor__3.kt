/*
 * Bare r, g, b number holder, every field flagged JsonNotNull for parsing.
 */
package uni.UNI085C2EF

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBColor__3(
    @JsonNotNull
    open var r: Number,
    @JsonNotNull
    open var g: Number,
    @JsonNotNull
    open var b: Number
) : UTSObject()
