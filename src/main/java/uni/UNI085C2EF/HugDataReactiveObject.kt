/*
 * Wraps a HugData so that every property access goes through the reactive runtime instead of
 * stored fields. Each getter reads the value from __v_raw and hands it to _tRG with the property
 * name and the readonly and shallow flags. Each setter asks __v_canSet, saves the old value,
 * writes the new one into __v_raw and then reports old and new to _tRS. The wrapper holds no data
 * of its own, so every wrapper made over one raw object, clones included, sees and changes the
 * same values.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw object's current values go to the HugData constructor only to satisfy it; that base
 * storage is never read, because every property below is overridden to use __v_raw.
 */
internal class HugDataReactiveObject (
    __v_raw: HugData,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): HugData(__v_raw.id, __v_raw.log_id, __v_raw.hugger_device_id, __v_raw.hugger_city, __v_raw.hugged_device_id, __v_raw.is_read, __v_raw.created_at, __v_raw.anger_score, __v_raw.reason, __v_raw.log_city, __v_raw.tags, __v_raw.images), IUTSReactive<HugData> {
    override var __v_raw: HugData = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Makes a new wrapper over the same raw object with other flags, for example a readonly view
     * of a writable one; writes through either one land on the same HugData.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HugDataReactiveObject {
        return HugDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The name string is the key handed to the runtime and must match the property
            // exactly; every accessor below repeats this pattern with its own name.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw field keeps
            // its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is taken before the write so _tRS gets both; swapping these lines
            // would pass the new value twice.
            val old = __v_raw.id;
            __v_raw.id = value
            // Runs after the write, so at the time of this call the raw field already holds value.
            _tRS(__v_raw, "id", old, value)
        }
    override var log_id: Number
        get() {
            return _tRG(__v_raw, "log_id", __v_raw.log_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("log_id")) {
                return
            }
            val old = __v_raw.log_id;
            __v_raw.log_id = value
            _tRS(__v_raw, "log_id", old, value)
        }
    override var hugger_device_id: String
        get() {
            return _tRG(__v_raw, "hugger_device_id", __v_raw.hugger_device_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("hugger_device_id")) {
                return
            }
            val old = __v_raw.hugger_device_id;
            __v_raw.hugger_device_id = value
            _tRS(__v_raw, "hugger_device_id", old, value)
        }
    override var hugger_city: String
        get() {
            return _tRG(__v_raw, "hugger_city", __v_raw.hugger_city, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("hugger_city")) {
                return
            }
            val old = __v_raw.hugger_city;
            __v_raw.hugger_city = value
            _tRS(__v_raw, "hugger_city", old, value)
        }
    override var hugged_device_id: String
        get() {
            return _tRG(__v_raw, "hugged_device_id", __v_raw.hugged_device_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("hugged_device_id")) {
                return
            }
            val old = __v_raw.hugged_device_id;
            __v_raw.hugged_device_id = value
            _tRS(__v_raw, "hugged_device_id", old, value)
        }
    override var is_read: Number
        get() {
            return _tRG(__v_raw, "is_read", __v_raw.is_read, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_read")) {
                return
            }
            val old = __v_raw.is_read;
            __v_raw.is_read = value
            _tRS(__v_raw, "is_read", old, value)
        }
    override var created_at: String
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val old = __v_raw.created_at;
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", old, value)
        }
    override var anger_score: Number
        get() {
            return _tRG(__v_raw, "anger_score", __v_raw.anger_score, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("anger_score")) {
                return
            }
            val old = __v_raw.anger_score;
            __v_raw.anger_score = value
            _tRS(__v_raw, "anger_score", old, value)
        }
    override var reason: String
        get() {
            return _tRG(__v_raw, "reason", __v_raw.reason, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("reason")) {
                return
            }
            val old = __v_raw.reason;
            __v_raw.reason = value
            _tRS(__v_raw, "reason", old, value)
        }
    override var log_city: String
        get() {
            return _tRG(__v_raw, "log_city", __v_raw.log_city, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("log_city")) {
                return
            }
            val old = __v_raw.log_city;
            __v_raw.log_city = value
            _tRS(__v_raw, "log_city", old, value)
        }
    override var tags: String
        get() {
            return _tRG(__v_raw, "tags", __v_raw.tags, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("tags")) {
                return
            }
            val old = __v_raw.tags;
            __v_raw.tags = value
            _tRS(__v_raw, "tags", old, value)
        }
    /**
     * Assigning a new array replaces the reference in __v_raw and is reported to _tRS; changing
     * elements of the existing array does not go through this setter at all.
     */
    override var images: UTSArray<String>
        get() {
            return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val old = __v_raw.images;
            __v_raw.images = value
            _tRS(__v_raw, "images", old, value)
        }
}
