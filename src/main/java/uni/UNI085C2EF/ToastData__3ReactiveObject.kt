/*
 * Wraps a ToastData__3 so that reads and writes of its five fields pass through the reactive hooks
 * _tRG and _tRS instead of touching plain fields. The wrapper keeps the underlying object in
 * __v_raw along with three flags. Each getter hands the key, the raw value and the readonly and
 * shallow flags to _tRG and returns whatever it gives back. Each setter first asks __v_canSet,
 * then writes the raw object and reports the old and new values to _tRS. The superclass
 * constructor copies the raw values into inherited fields, but the accessors never read those
 * copies, so state lives only in __v_raw.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ToastData__3ReactiveObject : ToastData__3, IUTSReactive<ToastData__3> {
    /**
     * The one object that every accessor reads and writes. Clones made by __v_clone point at the
     * same instance.
     */
    override var __v_raw: ToastData__3
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: ToastData__3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.visible, __v_raw.message, __v_raw.type, __v_raw.position, __v_raw.duration) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper over the same raw object with different flags, so a change made
     * through either wrapper is visible through both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ToastData__3ReactiveObject {
        return ToastData__3ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var visible: Boolean
        get() {
            return _tRG(this.__v_raw, "visible", this.__v_raw.visible, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: there is no exception,
            // no write and no _tRS call. All five setters behave this way.
            if (!this.__v_canSet("visible")) {
                return
            }
            // The old value has to be read before the write below. If it were read afterwards, it
            // would equal the new value and _tRS would receive the same value twice.
            val oldValue = this.__v_raw.visible
            this.__v_raw.visible = value
            _tRS(this.__v_raw, "visible", oldValue, value)
        }
    override var message: String
        get() {
            return _tRG(this.__v_raw, "message", this.__v_raw.message, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("message")) {
                return
            }
            val oldValue = this.__v_raw.message
            this.__v_raw.message = value
            _tRS(this.__v_raw, "message", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var position: String
        get() {
            return _tRG(this.__v_raw, "position", this.__v_raw.position, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("position")) {
                return
            }
            val oldValue = this.__v_raw.position
            this.__v_raw.position = value
            _tRS(this.__v_raw, "position", oldValue, value)
        }
    override var duration: Number
        get() {
            return _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("duration")) {
                return
            }
            val oldValue = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", oldValue, value)
        }
}
