package uni.UNI085C2EF

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class AnnouncementData (
  @JsonNotNull
  open var id: Number,
  @JsonNotNull
  open var title: String,
  @JsonNotNull
  open var content: String,
  @JsonNotNull
  open var images: UTSArray<String>,
  @JsonNotNull
  open var created_at: String,
): UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return AnnouncementDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
