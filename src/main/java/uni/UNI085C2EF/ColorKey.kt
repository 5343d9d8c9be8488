/*
 * Holds four required, mutable numeric fields, pos, h, s and l, as a UTSObject record.
 */
package uni.UNI085C2EF

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ColorKey (
    @JsonNotNull
    open var pos: Number,
    @JsonNotNull
    open var h: Number,
    @JsonNotNull
    open var s: Number,
    @JsonNotNull
    open var l: Number
): UTSObject() {
}
