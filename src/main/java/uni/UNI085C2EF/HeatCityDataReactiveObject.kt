/*
 * Wraps a HeatCityData in a reactive proxy. Every property getter reads the wrapped raw object
 * through _tRG, and every setter writes to it and then calls _tRS with the key and the old and new
 * values. HeatCityData.__v_create builds the proxy. __v_clone makes another proxy over the same
 * raw object with different flags.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The super call receives a snapshot of the raw fields only to satisfy HeatCityData's constructor;
 * the overridden accessors below never read that snapshot.
 */
class HeatCityDataReactiveObject(override var __v_raw: HeatCityData, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : HeatCityData(__v_raw.city, __v_raw.avg_score, __v_raw.count, __v_raw.first_record_time, __v_raw.last_record_time), IUTSReactive<HeatCityData> {
    /**
     * Delegates explicitly to the IUTSReactive implementation rather than the one inherited
     * through HeatCityData, as toLog and toLogV2Simple do below.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }

    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }

    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }

    /**
     * The clone shares __v_raw, so writes through one proxy are visible through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HeatCityDataReactiveObject {
        return HeatCityDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var city: String
        set(value) {
            // If __v_canSet rejects the key, the write is dropped silently: the raw value stays
            // unchanged and _tRS is not called.
            if (!__v_canSet("city")) {
                return
            }
            // The old value is captured before the write, so _tRS receives both the previous and
            // the new value.
            val oldValue = this.__v_raw.city
            this.__v_raw.city = value
            _tRS(this.__v_raw, "city", oldValue, value)
        }
        get() {
            // Callers get _tRG's result rather than the raw field, and the readonly and shallow
            // flags are passed along with it.
            return _tRG(this.__v_raw, "city", this.__v_raw.city, this.__v_isReadonly, this.__v_isShallow)
        }
    /**
     * The remaining fields repeat this guarded pattern. A new field needs a HeatCityData
     * constructor parameter, a super argument and an override whose key string matches its name.
     */
    override var avg_score: Number
        set(value) {
            if (!__v_canSet("avg_score")) {
                return
            }
            val oldValue = this.__v_raw.avg_score
            this.__v_raw.avg_score = value
            _tRS(this.__v_raw, "avg_score", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "avg_score", this.__v_raw.avg_score, this.__v_isReadonly, this.__v_isShallow)
        }
    override var count: Number
        set(value) {
            if (!__v_canSet("count")) {
                return
            }
            val oldValue = this.__v_raw.count
            this.__v_raw.count = value
            _tRS(this.__v_raw, "count", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "count", this.__v_raw.count, this.__v_isReadonly, this.__v_isShallow)
        }
    override var first_record_time: String
        set(value) {
            if (!__v_canSet("first_record_time")) {
                return
            }
            val oldValue = this.__v_raw.first_record_time
            this.__v_raw.first_record_time = value
            _tRS(this.__v_raw, "first_record_time", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "first_record_time", this.__v_raw.first_record_time, this.__v_isReadonly, this.__v_isShallow)
        }
    override var last_record_time: String
        set(value) {
            if (!__v_canSet("last_record_time")) {
                return
            }
            val oldValue = this.__v_raw.last_record_time
            this.__v_raw.last_record_time = value
            _tRS(this.__v_raw, "last_record_time", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "last_record_time", this.__v_raw.last_record_time, this.__v_isReadonly, this.__v_isShallow)
        }
}
