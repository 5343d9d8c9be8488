/*
 * Holds one toast's settings. Only visible has a default (false), so the other four fields must
 * always be supplied. __v_create wraps this instance in a ToastDataReactiveObject with the
 * requested flags.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ToastData(
    @JsonNotNull
    open var visible: Boolean = false,
    @JsonNotNull
    open var message: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var position: String,
    @JsonNotNull
    open var duration: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ToastDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
