/*
 * Wraps a LogData so that each property access goes through the reactive hooks. Each getter reads
 * the field from __v_raw and returns whatever _tRG gives back for that key and value under the
 * readonly and shallow flags. Each setter checks __v_canSet, stores the value into __v_raw, then
 * reports the key with its old and new values to _tRS. The LogData fields filled through the super
 * constructor are never read by these overrides, so __v_raw alone holds the live values. Clones
 * share the same raw object.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The super call must list the LogData constructor arguments in their declared order. A property
 * added to LogData needs an argument here and a matching override below, or access to it would
 * skip __v_raw.
 */
class LogDataReactiveObject (__v_raw: LogData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LogData(__v_raw.id, __v_raw.city, __v_raw.anger_score, __v_raw.reason, __v_raw.topics, __v_raw.images, __v_raw.created_at, __v_raw.hug_count, __v_raw.colorHex, __v_raw.levelText, __v_raw.scoreText, __v_raw.badgeBg, __v_raw.tagBg, __v_raw.timeText), IUTSReactive<LogData> {
    override var __v_raw: LogData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * This default is assigned first and is then replaced in init by the constructor argument.
     */
    override var __v_skip: Boolean = false
    /**
     * Runs after the LogData constructor has finished, so the raw reference and flags are set only
     * once the superclass fields already hold the copied values.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * This and the next two methods forward to the interface's default implementation, with this
     * wrapper as the receiver.
     */
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * Passes the same __v_raw reference, so a clone with different flags still reads and writes
     * the original object, and changes made through one are seen through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LogDataReactiveObject {
        return LogDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The key string must match the property name; the getters for all the other
            // properties follow the same pattern.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the assignment a silent no-op: __v_raw keeps its value and _tRS
            // is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both. For example,
            // setting id from 7 to 8 stores 8 and then calls _tRS(__v_raw, "id", 7, 8).
            val oldValue = __v_raw.id
            val newValue = (value)
            __v_raw.id = (newValue)
            // The notification comes after the raw object is updated, so any read of __v_raw made
            // from within _tRS already sees the new value.
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var city: String
        get() {
            return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val oldValue = __v_raw.city
            val newValue = (value)
            __v_raw.city = (newValue)
            _tRS(__v_raw, "city", oldValue, newValue)
        }
    override var anger_score: Number
        get() {
            return _tRG(__v_raw, "anger_score", __v_raw.anger_score, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("anger_score")) {
                return
            }
            val oldValue = __v_raw.anger_score
            val newValue = (value)
            __v_raw.anger_score = (newValue)
            _tRS(__v_raw, "anger_score", oldValue, newValue)
        }
    override var reason: String
        get() {
            return _tRG(__v_raw, "reason", __v_raw.reason, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("reason")) {
                return
            }
            val oldValue = __v_raw.reason
            val newValue = (value)
            __v_raw.reason = (newValue)
            _tRS(__v_raw, "reason", oldValue, newValue)
        }
    override var topics: UTSArray<TopicData__1>
        get() {
            // The array reference itself is handed to _tRG. This setter reports only the
            // replacement of the whole array, not changes to its elements.
            return _tRG(__v_raw, "topics", __v_raw.topics, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("topics")) {
                return
            }
            val oldValue = __v_raw.topics
            val newValue = (value)
            __v_raw.topics = (newValue)
            _tRS(__v_raw, "topics", oldValue, newValue)
        }
    override var images: UTSArray<String>
        get() {
            return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val oldValue = __v_raw.images
            val newValue = (value)
            __v_raw.images = (newValue)
            _tRS(__v_raw, "images", oldValue, newValue)
        }
    override var created_at: String
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            val newValue = (value)
            __v_raw.created_at = (newValue)
            _tRS(__v_raw, "created_at", oldValue, newValue)
        }
    override var hug_count: Number
        get() {
            return _tRG(__v_raw, "hug_count", __v_raw.hug_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hug_count")) {
                return
            }
            // Assigning hug_count from 3 to 4 takes the same steps: check __v_canSet("hug_count"),
            // store 4 in __v_raw, then call _tRS(__v_raw, "hug_count", 3, 4).
            val oldValue = __v_raw.hug_count
            val newValue = (value)
            __v_raw.hug_count = (newValue)
            _tRS(__v_raw, "hug_count", oldValue, newValue)
        }
    override var colorHex: String
        get() {
            return _tRG(__v_raw, "colorHex", __v_raw.colorHex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("colorHex")) {
                return
            }
            val oldValue = __v_raw.colorHex
            val newValue = (value)
            __v_raw.colorHex = (newValue)
            _tRS(__v_raw, "colorHex", oldValue, newValue)
        }
    override var levelText: String
        get() {
            return _tRG(__v_raw, "levelText", __v_raw.levelText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("levelText")) {
                return
            }
            val oldValue = __v_raw.levelText
            val newValue = (value)
            __v_raw.levelText = (newValue)
            _tRS(__v_raw, "levelText", oldValue, newValue)
        }
    override var scoreText: String
        get() {
            return _tRG(__v_raw, "scoreText", __v_raw.scoreText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("scoreText")) {
                return
            }
            val oldValue = __v_raw.scoreText
            val newValue = (value)
            __v_raw.scoreText = (newValue)
            _tRS(__v_raw, "scoreText", oldValue, newValue)
        }
    override var badgeBg: String
        get() {
            return _tRG(__v_raw, "badgeBg", __v_raw.badgeBg, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("badgeBg")) {
                return
            }
            val oldValue = __v_raw.badgeBg
            val newValue = (value)
            __v_raw.badgeBg = (newValue)
            _tRS(__v_raw, "badgeBg", oldValue, newValue)
        }
    override var tagBg: String
        get() {
            return _tRG(__v_raw, "tagBg", __v_raw.tagBg, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tagBg")) {
                return
            }
            val oldValue = __v_raw.tagBg
            val newValue = (value)
            __v_raw.tagBg = (newValue)
            _tRS(__v_raw, "tagBg", oldValue, newValue)
        }
    /**
     * This is the last of the fourteen overrides. Each one is written out per property, so any
     * change to the access pattern must be repeated in all of them.
     */
    override var timeText: String
        get() {
            return _tRG(__v_raw, "timeText", __v_raw.timeText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timeText")) {
                return
            }
            val oldValue = __v_raw.timeText
            val newValue = (value)
            __v_raw.timeText = (newValue)
            // _tRS is reached even when the new value equals the old one, because this setter
            // makes no comparison itself.
            _tRS(__v_raw, "timeText", oldValue, newValue)
        }
}
