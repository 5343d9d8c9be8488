package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CityData (
  @JsonNotNull
  open var city: String,
  @JsonNotNull
  open var avg_score: Number,
): UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CityDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
