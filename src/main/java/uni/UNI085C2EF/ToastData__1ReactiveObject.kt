/*
 * Puts a reactive layer over a ToastData__1 object: each of its five properties is read through
 * _tRG and written through a __v_canSet check followed by _tRS. The getters pass the raw object,
 * the property name, the raw value and the readonly and shallow flags, and return _tRG's result
 * unchanged. The setters update the raw object in place, so the wrapper itself keeps no property
 * data. __v_clone and the constructor share one raw object, and only the three flags differ
 * between wrappers.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ToastData__1ReactiveObject : ToastData__1, IUTSReactive<ToastData__1> {
    override var __v_raw: ToastData__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the current raw values only to satisfy the base constructor; the
     * accessors here read and write through __v_raw, not these copies.
     */
    constructor(__v_raw: ToastData__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.visible, __v_raw.message, __v_raw.type, __v_raw.position, __v_raw.duration) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a fresh wrapper over the same raw object, so writes through the clone are visible to
     * this wrapper and the reverse.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ToastData__1ReactiveObject {
        return ToastData__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var visible: Boolean
        get() {
            return _tRG(this.__v_raw, "visible", this.__v_raw.visible, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaving the raw object untouched and skipping the
            // _tRS notification.
            if (!this.__v_canSet("visible")) {
                return
            }
            // The previous value is captured before overwriting so that _tRS gets both values.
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
