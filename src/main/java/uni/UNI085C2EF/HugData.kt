/*
 * Holds one hug record as plain typed fields, each marked @JsonNotNull. When a reactive view is
 * requested, __v_create wraps this same instance, not a copy, in a HugDataReactiveObject whose
 * accessors read and write these fields.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HugData (
    @field:JsonNotNull
    open var id: Number,
    @field:JsonNotNull
    open var log_id: Number,
    @field:JsonNotNull
    open var hugger_device_id: String,
    @field:JsonNotNull
    open var hugger_city: String,
    @field:JsonNotNull
    open var hugged_device_id: String,
    @field:JsonNotNull
    open var is_read: Number,
    @field:JsonNotNull
    open var created_at: String,
    @field:JsonNotNull
    open var anger_score: Number,
    @field:JsonNotNull
    open var reason: String,
    @field:JsonNotNull
    open var log_city: String,
    @field:JsonNotNull
    open var tags: String,
    @field:JsonNotNull
    open var images: UTSArray<String>
) : UTSReactiveObject() {
    /**
     * The readonly, shallow and skip flags go straight to the wrapper, which passes the first two
     * into every read.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return HugDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
