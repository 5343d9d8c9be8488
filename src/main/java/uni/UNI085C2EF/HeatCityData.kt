/*
 * Holds one city's heat statistics: average score, record count and first and last record times.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HeatCityData(
    @JsonNotNull
    open var city: String,
    @JsonNotNull
    open var avg_score: Number,
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var first_record_time: String,
    @JsonNotNull
    open var last_record_time: String
) : UTSReactiveObject() {

    /**
     * The reactivity runtime calls this to obtain a proxy; the returned wrapper reads and writes
     * through to this raw instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HeatCityDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
