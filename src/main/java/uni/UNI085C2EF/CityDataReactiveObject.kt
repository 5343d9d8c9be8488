package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CityDataReactiveObject(
  __v_raw: CityData,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean
): CityData(__v_raw.city, __v_raw.avg_score,), IUTSReactive<CityData> {
  override var __v_raw: CityData
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  init {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CityDataReactiveObject {
    return CityDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }

  override var city: String
    get() {
      return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
    }
    set(newValue) {
      if (!__v_canSet("city")) {
        return
      }
      val oldValue = __v_raw.city
      __v_raw.city = newValue
      _tRS(__v_raw, "city", oldValue, newValue)
    }
  override var avg_score: Number
    get() {
      return _tRG(__v_raw, "avg_score", __v_raw.avg_score, __v_isReadonly, __v_isShallow)
    }
    set(newValue) {
      if (!__v_canSet("avg_score")) {
        return
      }
      val oldValue = __v_raw.avg_score
      __v_raw.avg_score = newValue
      _tRS(__v_raw, "avg_score", oldValue, newValue)
    }
}
