/*
 * Wraps a LogData__1 so that every read and write of its nine fields goes through the uni-app
 * reactive helpers, while the values themselves live in the wrapped __v_raw object. Each getter
 * gives _tRG the raw object, the field key, the raw value and the readonly and shallow flags, and
 * returns what _tRG returns. Each setter first asks __v_canSet, then writes into __v_raw and
 * passes the key with the old and new values to _tRS. The wrapper and the raw object therefore
 * share one set of values.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class LogData__1ReactiveObject : LogData__1, IUTSReactive<LogData__1> {
    override var __v_raw: LogData__1;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Builds a second wrapper around the same __v_raw reference, not a copy. Both wrappers see and
     * change the same data and differ only in their three flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LogData__1ReactiveObject {
        return LogData__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The LogData__1 constructor receives the raw field values, but every property below is
     * overridden to read and write __v_raw. Those inherited copies are therefore not what callers
     * of this wrapper see.
     */
    constructor(__v_raw: LogData__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
        id = __v_raw.id,
        city = __v_raw.city,
        anger_score = __v_raw.anger_score,
        reason = __v_raw.reason,
        topics = __v_raw.topics,
        images = __v_raw.images,
        hug_count = __v_raw.hug_count,
        created_at = __v_raw.created_at,
        device_id = __v_raw.device_id) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error and _tRS is
            // not called, so the caller gets no sign that the write was ignored.
            if (__v_canSet("id")) {
                // The old value must be read before the write; reading it afterwards would hand
                // _tRS the new value twice.
                val id = __v_raw.id
                __v_raw.id = value
                _tRS(__v_raw, "id", id, value)
            }
        }
    override var city: String
        get() = _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("city")) {
                val city = __v_raw.city
                __v_raw.city = value
                _tRS(__v_raw, "city", city, value)
            }
        }
    override var anger_score: Number
        get() = _tRG(__v_raw, "anger_score", __v_raw.anger_score, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("anger_score")) {
                val anger_score = __v_raw.anger_score
                __v_raw.anger_score = value
                _tRS(__v_raw, "anger_score", anger_score, value)
            }
        }
    override var reason: String
        get() = _tRG(__v_raw, "reason", __v_raw.reason, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("reason")) {
                val reason = __v_raw.reason
                __v_raw.reason = value
                _tRS(__v_raw, "reason", reason, value)
            }
        }
    override var topics: UTSArray<TopicData__2>
        get() = _tRG(__v_raw, "topics", __v_raw.topics, __v_isReadonly, __v_isShallow)
        set(value) {
            // Only assigning a whole new array reaches this setter; pushing into or editing the
            // existing UTSArray does not pass through here.
            if (__v_canSet("topics")) {
                val topics = __v_raw.topics
                __v_raw.topics = value
                _tRS(__v_raw, "topics", topics, value)
            }
        }
    override var images: UTSArray<String>
        get() = _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("images")) {
                val images = __v_raw.images
                __v_raw.images = value
                _tRS(__v_raw, "images", images, value)
            }
        }
    override var hug_count: Number
        get() = _tRG(__v_raw, "hug_count", __v_raw.hug_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("hug_count")) {
                val hug_count = __v_raw.hug_count
                __v_raw.hug_count = value
                _tRS(__v_raw, "hug_count", hug_count, value)
            }
        }
    override var created_at: String
        get() = _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("created_at")) {
                val created_at = __v_raw.created_at
                __v_raw.created_at = value
                _tRS(__v_raw, "created_at", created_at, value)
            }
        }
    override var device_id: String
        get() = _tRG(__v_raw, "device_id", __v_raw.device_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("device_id")) {
                val device_id = __v_raw.device_id
                __v_raw.device_id = value
                _tRS(__v_raw, "device_id", device_id, value)
            }
        }
}
