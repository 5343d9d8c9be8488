/*
 * Holds a nine-property record like LogData, but with topics typed as TopicData__2, hug_count
 * placed before created_at, and an extra device_id. __v_create wraps it in
 * LogData__1ReactiveObject.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class LogData__1(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var city: String,
    @JsonNotNull
    open var anger_score: Number,
    @JsonNotNull
    open var reason: String,
    @JsonNotNull
    open var topics: UTSArray<TopicData__2>,
    @JsonNotNull
    open var images: UTSArray<String>,
    @JsonNotNull
    open var hug_count: Number,
    @JsonNotNull
    open var created_at: String,
    @JsonNotNull
    open var device_id: String
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags unchanged to the wrapper's constructor.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LogData__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
