/*
 * Holds a numeric id, a name and a device_id, all @JsonNotNull. Its __v_create builds a
 * TopicDataReactiveObject over this same instance with the given flags.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TopicData(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var device_id: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TopicDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
