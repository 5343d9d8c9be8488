/*
 * Wraps a ToastData instance so that reads and writes of its five properties pass through the
 * reactive runtime helpers rather than touching the data directly. Each getter hands the raw
 * object, the property name, its current raw value and the readonly and shallow flags to _tRG and
 * returns what _tRG returns. Each setter first asks __v_canSet, then writes into the raw object
 * and reports the old and new value to _tRS. All property data lives in __v_raw, so wrappers over
 * the same raw object, including those made by __v_clone, see one another's writes.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ToastDataReactiveObject : ToastData, IUTSReactive<ToastData> {
    override var __v_raw: ToastData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values passed to super are a snapshot taken at construction; the overridden accessors
     * below never read them and go to __v_raw instead.
     */
    constructor(__v_raw: ToastData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.visible, __v_raw.message, __v_raw.type, __v_raw.position, __v_raw.duration) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same raw object with different flags, so the copy shares
     * data rather than duplicating it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ToastDataReactiveObject {
        return ToastDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var visible: Boolean
        get() {
            return _tRG(this.__v_raw, "visible", this.__v_raw.visible, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: the raw value is
            // unchanged and _tRS is not called.
            if (!this.__v_canSet("visible")) {
                return
            }
            // The old value has to be read before the write so that _tRS receives both the
            // previous and the new value.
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
