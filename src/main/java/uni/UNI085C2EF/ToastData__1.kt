/*
 * Holds the five toast fields, with visible defaulting to false, and on __v_create hands itself to
 * ToastData__1ReactiveObject along with the readonly, shallow and skip flags.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ToastData__1(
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
        return ToastData__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
