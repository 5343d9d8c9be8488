package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a TopicData__2: the properties read and write __v_raw.
 */
class TopicData__2ReactiveObject : TopicData__2, IUTSReactive<TopicData__2> {
    override var __v_raw: TopicData__2
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TopicData__2ReactiveObject {
        return TopicData__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(__v_raw: TopicData__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
        id = __v_raw.id,
        name = __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("id")) {
                val id = __v_raw.id
                __v_raw.id = value
                _tRS(__v_raw, "id", id, value)
            }
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("name")) {
                val name = __v_raw.name
                __v_raw.name = value
                _tRS(__v_raw, "name", name, value)
            }
        }
}
