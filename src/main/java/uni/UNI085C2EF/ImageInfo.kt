/*
 * Holds an image's size, scroll offset and two long-image flags; __v_create wraps this same
 * instance in an ImageInfoReactiveObject with the given flags.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ImageInfo (
    @field:JsonNotNull
    open var width: Number,
    @field:JsonNotNull
    open var height: Number,
    @field:JsonNotNull
    open var isLongImage: Boolean = false,
    @field:JsonNotNull
    open var isLongImageLoaded: Boolean = false,
    @field:JsonNotNull
    open var scrollTop: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return ImageInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
