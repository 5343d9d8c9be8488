package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Topic of a record as the server sends it: {id, name}.
 */
open class TopicData__3(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TopicData__3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
