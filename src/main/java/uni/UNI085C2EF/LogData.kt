/*
 * Holds one record of fourteen properties, each marked @JsonNotNull, as an open mutable class that
 * the reactive layer can subclass. When a reactive view is requested, __v_create passes this
 * instance and the three flags to LogDataReactiveObject, which then reads and writes these same
 * properties.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class LogData(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var city: String,
    @JsonNotNull
    open var anger_score: Number,
    @JsonNotNull
    open var reason: String,
    @JsonNotNull
    open var topics: UTSArray<TopicData__1>,
    @JsonNotNull
    open var images: UTSArray<String>,
    @JsonNotNull
    open var created_at: String,
    @JsonNotNull
    open var hug_count: Number,
    @JsonNotNull
    open var colorHex: String,
    @JsonNotNull
    open var levelText: String,
    @JsonNotNull
    open var scoreText: String,
    @JsonNotNull
    open var badgeBg: String,
    @JsonNotNull
    open var tagBg: String,
    @JsonNotNull
    open var timeText: String
) : UTSReactiveObject() {
    /**
     * Wraps this object rather than copying it, so permitted writes made through the wrapper land
     * on this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LogDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
