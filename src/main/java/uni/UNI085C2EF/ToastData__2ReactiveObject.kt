/*
 * Routes access to a ToastData__2 object's five properties through reactive helpers. A read passes
 * the raw object, the property name, the raw value and the readonly and shallow flags to _tRG and
 * returns its result. A write is dropped unless __v_canSet allows it; otherwise it stores into the
 * raw object and passes the old and new value to _tRS. The wrapper holds only the raw reference
 * and three flags, so any wrapper over the same raw object, including a clone, observes the same
 * data.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ToastData__2ReactiveObject : ToastData__2, IUTSReactive<ToastData__2> {
    override var __v_raw: ToastData__2
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base class gets a copy of the raw values at construction time, but no accessor below
     * reads those copies; __v_raw stays the source of truth.
     */
    constructor(__v_raw: ToastData__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.visible, __v_raw.message, __v_raw.type, __v_raw.position, __v_raw.duration) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Shares __v_raw with the new wrapper instead of copying it; only the three flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ToastData__2ReactiveObject {
        return ToastData__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var visible: Boolean
        get() {
            return _tRG(this.__v_raw, "visible", this.__v_raw.visible, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet returns false, the setter exits before any change, so neither the raw
            // field nor _tRS is touched.
            if (!this.__v_canSet("visible")) {
                return
            }
            // Reading the old value first matters: after the assignment below it would already be
            // overwritten, and _tRS needs it.
            val rawPropertyOld = this.__v_raw.visible
            this.__v_raw.visible = value
            _tRS(this.__v_raw, "visible", rawPropertyOld, value)
        }
    override var message: String
        get() {
            return _tRG(this.__v_raw, "message", this.__v_raw.message, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("message")) {
                return
            }
            val rawPropertyOld = this.__v_raw.message
            this.__v_raw.message = value
            _tRS(this.__v_raw, "message", rawPropertyOld, value)
        }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val rawPropertyOld = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", rawPropertyOld, value)
        }
    override var position: String
        get() {
            return _tRG(this.__v_raw, "position", this.__v_raw.position, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("position")) {
                return
            }
            val rawPropertyOld = this.__v_raw.position
            this.__v_raw.position = value
            _tRS(this.__v_raw, "position", rawPropertyOld, value)
        }
    override var duration: Number
        get() {
            return _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("duration")) {
                return
            }
            val rawPropertyOld = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", rawPropertyOld, value)
        }
}
