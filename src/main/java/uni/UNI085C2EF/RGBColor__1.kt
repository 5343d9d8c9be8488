/*
 * Holds r, g and b as numbers, none of them nullable in JSON.
 */
package uni.UNI085C2EF

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBColor__1(
    @JsonNotNull
    open var r: Number,
    @JsonNotNull
    open var g: Number,
    @JsonNotNull
    open var b: Number
) : UTSObject()
