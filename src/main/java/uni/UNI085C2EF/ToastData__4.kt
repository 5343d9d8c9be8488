/*
 * Holds a visible flag, defaulting to false, plus a required message, type, position and duration,
 * all marked @JsonNotNull.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ToastData__4(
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
    /**
     * Passes this instance itself to the wrapper, so writes made through the wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ToastData__4ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
