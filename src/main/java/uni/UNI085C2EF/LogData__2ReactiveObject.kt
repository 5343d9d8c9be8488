/*
 * Gives LogData__2 reactive access to its six fields. Getters route through _tRG with the field
 * key and this wrapper's readonly and shallow flags. Setters write into the shared __v_raw only
 * when __v_canSet allows it, then report the change to _tRS. LogData__2.__v_create builds this
 * class.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class LogData__2ReactiveObject : LogData__2, IUTSReactive<LogData__2> {
    override var __v_raw: LogData__2;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Changing flags never copies data: the clone wraps the very same __v_raw, so writes made
     * through either wrapper show up in the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LogData__2ReactiveObject {
        return LogData__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Inherited fields get the raw values once, at construction. Every property is overridden to
     * use __v_raw, so those copies go stale without affecting reads through this wrapper.
     */
    constructor(__v_raw: LogData__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
        id = __v_raw.id,
        anger_score = __v_raw.anger_score,
        reason = __v_raw.reason,
        topics = __v_raw.topics,
        images = __v_raw.images,
        created_at = __v_raw.created_at) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write leaves __v_raw untouched and skips _tRS. The old value is captured
            // before the assignment so that _tRS receives both the previous and the new value.
            if (__v_canSet("id")) {
                val id = __v_raw.id
                __v_raw.id = value
                _tRS(__v_raw, "id", id, value)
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
    /**
     * Items here are TopicData__3, unlike the TopicData__2 list in the LogData__1 wrapper, so the
     * two wrappers are not interchangeable.
     */
    override var topics: UTSArray<TopicData__3>
        get() = _tRG(__v_raw, "topics", __v_raw.topics, __v_isReadonly, __v_isShallow)
        set(value) {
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
    override var created_at: String
        get() = _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("created_at")) {
                val created_at = __v_raw.created_at
                __v_raw.created_at = value
                _tRS(__v_raw, "created_at", created_at, value)
            }
        }
}
