/*
 * Plain record of a log entry whose six fields are all marked JsonNotNull. When the reactivity
 * layer asks for a wrapper, __v_create returns a LogData__2ReactiveObject over this same instance
 * with the requested flags.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class LogData__2(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var anger_score: Number,
    @JsonNotNull
    open var reason: String,
    @JsonNotNull
    open var topics: UTSArray<TopicData__3>,
    @JsonNotNull
    open var images: UTSArray<String>,
    @JsonNotNull
    open var created_at: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LogData__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
