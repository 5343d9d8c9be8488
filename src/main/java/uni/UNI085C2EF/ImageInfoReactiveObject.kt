/*
 * Gives an ImageInfo the same reactive wrapping as HugDataReactiveObject: getters route __v_raw
 * values through _tRG, while setters check __v_canSet, keep the old value, write into __v_raw and
 * report to _tRS. No data lives in the wrapper, so clones and the raw object share one set of
 * values.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The ImageInfo defaults do not apply here: the raw object's own flag values are passed
 * explicitly, and the base storage they fill is never read.
 */
internal class ImageInfoReactiveObject (
    __v_raw: ImageInfo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): ImageInfo((__v_raw.width), (__v_raw.height), (__v_raw.isLongImage), (__v_raw.isLongImageLoaded), (__v_raw.scrollTop)), IUTSReactive<ImageInfo> {
    override var __v_raw: ImageInfo = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Same raw object, new flags; a readonly clone still sees writes made through a writable
     * wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ImageInfoReactiveObject {
        return ImageInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var width: Number
        get() {
            return _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused set leaves width unchanged with no error, so the caller cannot tell from
            // the assignment that it failed.
            if (!__v_canSet("width")) {
                return
            }
            val old = __v_raw.width;
            __v_raw.width = value
            _tRS(__v_raw, "width", old, value)
        }
    override var height: Number
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val old = __v_raw.height;
            __v_raw.height = value
            _tRS(__v_raw, "height", old, value)
        }
    override var isLongImage: Boolean
        get() {
            return _tRG(__v_raw, "isLongImage", __v_raw.isLongImage, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isLongImage")) {
                return
            }
            val old = __v_raw.isLongImage;
            __v_raw.isLongImage = value
            _tRS(__v_raw, "isLongImage", old, value)
        }
    override var isLongImageLoaded: Boolean
        get() {
            return _tRG(__v_raw, "isLongImageLoaded", __v_raw.isLongImageLoaded, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isLongImageLoaded")) {
                return
            }
            val old = __v_raw.isLongImageLoaded;
            __v_raw.isLongImageLoaded = value
            _tRS(__v_raw, "isLongImageLoaded", old, value)
        }
    /**
     * Each assignment reaches _tRS even when value equals the old one, since the setter itself
     * makes no comparison.
     */
    override var scrollTop: Number
        get() {
            return _tRG(__v_raw, "scrollTop", __v_raw.scrollTop, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("scrollTop")) {
                return
            }
            val old = __v_raw.scrollTop;
            __v_raw.scrollTop = value
            _tRS(__v_raw, "scrollTop", old, value)
        }
}
