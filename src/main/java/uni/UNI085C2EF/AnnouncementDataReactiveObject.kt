package uni.UNI085C2EF

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class AnnouncementDataReactiveObject(
  __v_raw: AnnouncementData,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean
): AnnouncementData(__v_raw.id, __v_raw.title, __v_raw.content, __v_raw.images, __v_raw.created_at,), IUTSReactive<AnnouncementData> {
  override var __v_raw: AnnouncementData
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  init {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AnnouncementDataReactiveObject {
    return AnnouncementDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }

  override var id: Number
    get() {
      return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    }
    set(newValue) {
      if (!__v_canSet("id")) {
        return
      }
      val oldValue = __v_raw.id
      __v_raw.id = newValue
      _tRS(__v_raw, "id", oldValue, newValue)
    }
  override var title: String
    get() {
      return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
    }
    set(newValue) {
      if (!__v_canSet("title")) {
        return
      }
      val oldValue = __v_raw.title
      __v_raw.title = newValue
      _tRS(__v_raw, "title", oldValue, newValue)
    }
  override var content: String
    get() {
      return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
    }
    set(newValue) {
      if (!__v_canSet("content")) {
        return
      }
      val oldValue = __v_raw.content
      __v_raw.content = newValue
      _tRS(__v_raw, "content", oldValue, newValue)
    }
  override var images: UTSArray<String>
    get() {
      return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
    }
    set(newValue) {
      if (!__v_canSet("images")) {
        return
      }
      val oldValue = __v_raw.images
      __v_raw.images = newValue
      _tRS(__v_raw, "images", oldValue, newValue)
    }
  override var created_at: String
    get() {
      return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
    }
    set(newValue) {
      if (!__v_canSet("created_at")) {
        return
      }
      val oldValue = __v_raw.created_at
      __v_raw.created_at = newValue
      _tRS(__v_raw, "created_at", oldValue, newValue)
    }
}
