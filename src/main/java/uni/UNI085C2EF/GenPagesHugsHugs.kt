/*
 * Lists the hugs this device has received, page by page from the server, as cards with the
 * hugger's city, the linked record's anger score, reason, tags and images. onLoad reads device_id
 * from storage, loads page 1 through fetchHugs and starts the rotation that turns the spinner
 * shown while isjiazaizhong is true. Pull-to-refresh in the refresh component calls fetchHugs
 * again, which resets paging, and reaching the bottom of the scroll view calls loadMore, which
 * appends the next page. Each raw reply item goes through toHugData, image skeletons are tracked
 * per hug and image index in imageLoaded, and errors show through the tishi toast bound to toast.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

open class GenPagesHugsHugs : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            // A missing or non-string stored value leaves deviceId empty, and the request is still
            // sent with that empty device_id.
            val stored = uni_getStorageSync("device_id")
            this.deviceId = if (stored is String) stored else ""
            this.fetchHugs()
            this.startRotationAnimation()
        }, __ins)
        onUnload(fun(){
            // Stopping the interval here keeps it from writing rotationAngle after the page is
            // gone.
            this.stopRotationAnimation()
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_refresh = resolveEasyComponent("refresh", GenComponentsRefreshRefreshClass)
        val _component_tishi = resolveEasyComponent("tishi", GenComponentsTishiTishiClass)
        return _cE("view", _uM("class" to "page-container"), _uA(
            if (isjiazaizhong) {
                _cE("view", _uM("key" to 0, "class" to "loader"), _uA(
                    _cE("view", _uM("class" to "loader-ring", "style" to _nS(_uM("transform" to ("rotate(" + rotationAngle.toString(10) + "deg)")))), null, 4),
                    _cE("text", _uM("class" to "hint"), "数据加载中..."),
                    _cE("text", _uM("class" to "hint"), "请稍等片刻")
                ))
            } else {
                // scrollTop is fed back to the refresh component from onScroll, and its refresh
                // event calls fetchHugs.
                _cV(_component_refresh, _uM("key" to 1, "scrollTop" to scrollTop, "onRefresh" to onRefresh, "bgColor" to "#F5F5F5"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // This branch renders only once isjiazaizhong is false, so the empty hint
                    // means the loaded list really is empty; the footer shows loading text while a
                    // page request runs, end text once hasMore is false, and nothing otherwise.
                    return _uA(
                        _cE("scroll-view", _uM("class" to "scroll-container", "scroll-y" to true, "onScrolltolower" to loadMore, "onScroll" to onScroll), _uA(
                            if (numberEquals(hugs.length, 0)) _cE("text", _uM("key" to 0, "class" to "hint"), "还没有收到抱抱") else _cC("v-if", true),
                            _cE(Fragment, null, RenderHelpers.renderList(hugs, fun(item, hugIndex, __index, _cached): Any {
                                // Cards are keyed by hug id; an is_read of 0 shows the new badge,
                                // and since toHugData turns a missing is_read into 0, such hugs
                                // show it too.
                                return _cE("view", _uM("key" to item.id, "class" to "card"), _uA(
                                    _cE("view", _uM("class" to "row"), _uA(
                                        _cE("text", null, "来自" + item.hugger_city + "的抱抱", 1),
                                        if (numberEquals(item.is_read, 0)) _cE("text", _uM("key" to 0, "class" to "badge"), "新") else _cC("v-if", true),
                                        _cE("text", _uM("class" to "hint"), _tD(formatTime(item.created_at)), 1)
                                    )),
                                    _cE("text", null, "愤怒值 " + _tD(item.anger_score) + " · " + item.log_city, 1),
                                    _cE("text", null, _tD(item.reason), 1),
                                    _cE("view", _uM("class" to "tags"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(item.tags.split(",").filter(fun(t: String): Boolean {
                                            // tags is one comma-separated string and empty pieces
                                            // are dropped, so "a,,b," yields #a and #b.
                                            return t != ""
                                        }), fun(tag, tIndex, __tIndex, _cached1): Any {
                                            return _cE("text", _uM("key" to tIndex, "class" to "tag"), "#" + tag, 1)
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "tags"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(item.images, fun(imgUrl, imgIndex, __imgIndex, _cached2): Any {
                                            // The grey skeleton covers the slot until the image's
                                            // onLoad marks that hug and image pair as loaded.
                                            return _cE("view", _uM("key" to imgIndex, "class" to "image"), _uA(
                                                if (!isImageLoaded(hugIndex, imgIndex)) _cE("view", _uM("key" to 0, "class" to "skeleton")) else _cC("v-if", true),
                                                _cE("image", _uM("class" to "image", "src" to imgUrl, "mode" to "aspectFill", "onClick" to fun(){
                                                    previewImage(item.images, imgIndex)
                                                }, "onLoad" to fun(){
                                                    onImageLoad(hugIndex, imgIndex)
                                                }), null, 8, _uA("src", "onClick", "onLoad"))
                                            ))
                                        }), 128)
                                    ))
                                ))
                            }), 128),
                            if (hugs.length > 0) _cE("text", _uM("key" to 1, "class" to "hint"), if (isLoadingMore) "加载中..." else if (!hasMore) "没有更多了" else "", 1) else _cC("v-if", true)
                        ), 40, _uA("onScrolltolower", "onScroll"))
                    )
                }), "_" to 1), 8, _uA("scrollTop", "onRefresh"))
            },
            _cV(_component_tishi, _uM("visible" to toast.visible, "message" to toast.message, "type" to toast.type, "position" to toast.position, "duration" to toast.duration, "onClose" to fun(){
                // Resetting visible here means the next showTip changes it from false to true
                // again, so the toast reappears.
                toast.visible = false
            }), null, 8, _uA("visible", "message", "type", "position", "duration", "onClose"))
        ))
    }
    open var deviceId: String by `$data`
    open var hugs: UTSArray<HugData> by `$data`
    /**
     * Keys are "hugIndex_imgIndex", e.g. "2_0" for the first image of the third hug in the list.
     */
    open var imageLoaded: Map<String, Boolean> by `$data`
    open var rotationAngle: Number by `$data`
    /**
     * 0 means no interval is running, which stopRotationAnimation relies on.
     */
    open var rotationTimer: Number by `$data`
    open var currentPage: Number by `$data`
    open var isLoadingMore: Boolean by `$data`
    open var hasMore: Boolean by `$data`
    /**
     * Date.now() of the last loadMore that sent a request, used for its 500 ms throttle.
     */
    open var lastLoadTime: Number by `$data`
    /**
     * True until the first fetch answers; while true the spinner replaces the whole list.
     */
    open var isjiazaizhong: Boolean by `$data`
    open var scrollTop: Number by `$data`
    open var toast: ToastData__4 by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("deviceId" to "", "hugs" to UTSArray<HugData>(), "imageLoaded" to Map<String, Boolean>(), "rotationAngle" to 0, "rotationTimer" to 0 as Number, "currentPage" to 1, "isLoadingMore" to false, "hasMore" to true, "lastLoadTime" to 0, "isjiazaizhong" to true, "scrollTop" to 0, "toast" to ToastData__4(visible = false, message = "", type = "error", position = "center", duration = 2000))
    }
    /**
     * Type, position and duration keep their data() values, so every tip on this page is an
     * error-style toast in the centre for 2000 ms.
     */
    open fun showTip(message: String) {
        this.toast.message = message
        this.toast.visible = true
    }
    @Suppress("UNCHECKED_CAST")
    open fun toHugData(item: Any?): HugData {
        val obj = item as UTSJSONObject
        // "images" holds a JSON array of URLs (or an array); "image_url" is the single-image fallback
        var images = UTSArray<String>()
        val rawImages = obj["images"]
        // A non-empty string is parsed as JSON; if parsing throws, images stays empty and
        // image_url is not consulted.
        if (rawImages is String && rawImages != "") {
            try {
                images = JSON.parse(rawImages) as UTSArray<String>
            } catch (e: Throwable) {}
        } else if (rawImages is UTSArray<*>) {
            images = rawImages as UTSArray<String>
        } else {
            // Reached when images is absent, empty or of another type; e.g. an image_url of
            // "a.jpg" gives a one-item list.
            val imageUrl = obj.getString("image_url")
            if (imageUrl != null && imageUrl != "") {
                images = _uA(imageUrl)
            }
        }
        return HugData(id = obj.getNumber("id") ?: 0, log_id = obj.getNumber("log_id") ?: 0, hugger_device_id = obj.getString("hugger_device_id") ?: "", hugger_city = obj.getString("hugger_city") ?: "", hugged_device_id = obj.getString("hugged_device_id") ?: "", is_read = obj.getNumber("is_read") ?: 0, created_at = obj.getString("created_at") ?: "", anger_score = obj.getNumber("anger_score") ?: 0, reason = obj.getString("reason") ?: "", log_city = obj.getString("log_city") ?: "", tags = obj.getString("tags") ?: "", images = images)
    }
    open var onRefresh = ::gen_onRefresh_fn
    open fun gen_onRefresh_fn() {
        this.fetchHugs()
    }
    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        this.scrollTop = e.detail.scrollTop
    }
    open var fetchHugs = ::gen_fetchHugs_fn
    open fun gen_fetchHugs_fn() {
        // Resetting page and hasMore lets a refresh start paging over after the end had been
        // reached.
        this.currentPage = 1
        this.hasMore = true
        // Setting this also swaps the list for the spinner during a pull-to-refresh.
        this.isjiazaizhong = true
        uni_request<Any?>(RequestOptions(url = API_BASE_URL + "?action=get_hugs&device_id=" + encodeURIComponent(this.deviceId) + "&page=1", success = fun(res){
            // A body that is not an object is treated as an empty one, so it fails the status
            // check below.
            val data = res.data as? UTSJSONObject ?: UTSJSONObject()
            if (numberEquals(res.statusCode, 200) && data["status"] == "success") {
                val list = data.getArray("data") ?: UTSArray<Any?>()
                this.hugs = list.map(fun(item: Any?): HugData {
                    return this.toHugData(item)
                })
                // Keys in imageLoaded are list indexes of the old list, so they are cleared when
                // the list is replaced.
                this.imageLoaded = Map<String, Boolean>()
                // A page of at least 10 items is taken to mean more may follow; 7 items, for
                // example, sets hasMore false and stops further loadMore calls.
                this.hasMore = list.length >= 10
            } else {
                this.showTip("获取失败")
            }
            // Cleared on either branch of a server reply; the fail callback clears it as well, so
            // the spinner goes away after any answer.
            this.isjiazaizhong = false
        }, fail = fun(_){
            this.isjiazaizhong = false
            this.showTip("网络错误")
        }))
    }
    open var loadMore = ::gen_loadMore_fn
    open fun gen_loadMore_fn() {
        val now = Date.now()
        // at most one page request per 500 ms
        if (this.isLoadingMore || !this.hasMore || (now - this.lastLoadTime) < 500) {
            // Returns while a request runs, after paging ended, or when the last request went out
            // less than 500 ms ago, e.g. a call 300 ms after the previous one.
            return
        }
        this.lastLoadTime = now
        this.isLoadingMore = true
        // The page number moves forward before the request so the URL asks for the next page; a
        // failed request rolls it back so a later scroll retries the same page.
        this.currentPage++
        uni_request<Any?>(RequestOptions(url = API_BASE_URL + "?action=get_hugs&device_id=" + encodeURIComponent(this.deviceId) + "&page=" + this.currentPage.toString(10), success = fun(res){
            val data = res.data as? UTSJSONObject ?: UTSJSONObject()
            if (numberEquals(res.statusCode, 200) && data["status"] == "success") {
                val list = data.getArray("data") ?: UTSArray<Any?>()
                // New items get indexes after the existing ones, so imageLoaded entries for
                // earlier hugs stay valid.
                this.hugs = this.hugs.concat(list.map(fun(item: Any?): HugData {
                    return this.toHugData(item)
                }))
                this.hasMore = list.length >= 10
            } else {
                // The server reply was not a success, so the page counter goes back and that page
                // is asked for again next time.
                this.currentPage--
            }
        }, fail = fun(_){
            this.currentPage--
        }, complete = fun(_){
            this.isLoadingMore = false
        }))
    }
    open var formatTime = ::gen_formatTime_fn
    /**
     * Relative text for dates within a week and a local yyyy-MM-dd HH:mm stamp otherwise; e.g. 90
     * minutes ago gives diff 5,400,000 ms, floor(5400000 / 3600000) = 1 hour.
     */
    open fun gen_formatTime_fn(date: String): String {
        if (date == "") {
            return ""
        }
        // If the string yields an invalid time, diff is NaN, every comparison below is false and
        // the stamp branch runs.
        val d = Date(date)
        val diff = (Date.now() - d.getTime()).toDouble()
        // A negative diff, from a time in the future, also falls here and reads as just now.
        if (diff < 60000) {
            return "刚刚"
        } else if (diff < 3600000) {
            return "" + Math.floor(diff / 60000).toString(10) + "分钟前"
        } else if (diff < 86400000) {
            return "" + Math.floor(diff / 3600000).toString(10) + "小时前"
        } else if (diff < 7 * 86400000) {
            return "" + Math.floor(diff / 86400000).toString(10) + "天前"
        }
        // getMonth is 0-based, hence the + 1; padStart gives two digits, e.g. 3 becomes "03".
        return "" + d.getFullYear().toString(10) + "-" + (d.getMonth() + 1).toString(10).padStart(2, "0") + "-" + d.getDate().toString(10).padStart(2, "0") + " " + d.getHours().toString(10).padStart(2, "0") + ":" + d.getMinutes().toString(10).padStart(2, "0")
    }
    open var previewImage = ::gen_previewImage_fn
    open fun gen_previewImage_fn(urls: UTSArray<String>, current: Number) {
        // The preview page receives all URLs of the hug joined by commas in one encoded parameter,
        // plus the tapped index.
        uni_navigateTo(NavigateToOptions(url = "/pages/preview/preview?urls=" + encodeURIComponent(urls.join(",")) + "&index=" + current.toString(10), animationType = "slide-in-bottom", animationDuration = 300))
    }
    open var onImageLoad = ::gen_onImageLoad_fn
    open fun gen_onImageLoad_fn(hugIndex: Number, imgIndex: Number) {
        // Marks the slot so the render's isImageLoaded check drops its skeleton.
        this.imageLoaded.set(hugIndex.toString(10) + "_" + imgIndex.toString(10), true)
    }
    open var isImageLoaded = ::gen_isImageLoaded_fn
    open fun gen_isImageLoaded_fn(hugIndex: Number, imgIndex: Number): Boolean {
        // A key that was never set counts as not loaded.
        return this.imageLoaded.get(hugIndex.toString(10) + "_" + imgIndex.toString(10)) ?: false
    }
    open var startRotationAnimation = ::gen_startRotationAnimation_fn
    open fun gen_startRotationAnimation_fn() {
        // Stopping any earlier interval first means a second call never leaves two timers turning
        // the angle.
        this.stopRotationAnimation()
        this.rotationTimer = setInterval(fun(){
            this.rotationAngle = (this.rotationAngle + 10) % 360
        }, 30)
    }
    open var stopRotationAnimation = ::gen_stopRotationAnimation_fn
    open fun gen_stopRotationAnimation_fn() {
        // 0 is the idle value from data() and after a stop, so only a started interval is cleared.
        if (this.rotationTimer > 0) {
            clearInterval(this.rotationTimer)
            this.rotationTimer = 0
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // skeleton is absolute and has the image's 80×80 size, so it lies over the image
                // inside the same slot.
                return _uM("page-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#F5F5F5")), "scroll-container" to _pS(_uM("flexGrow" to 1, "height" to 0, "paddingLeft" to 14, "paddingRight" to 14)), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderRadius" to 12, "padding" to 14, "marginTop" to 12)), "row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "hint" to _pS(_uM("fontSize" to 13, "color" to "#999999", "textAlign" to "center")), "badge" to _pS(_uM("fontSize" to 12, "color" to "#FFFFFF", "backgroundColor" to "#FF4D4F", "borderRadius" to 9, "paddingLeft" to 6, "paddingRight" to 6)), "tags" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "tag" to _pS(_uM("fontSize" to 12, "color" to "#FF9F43", "marginRight" to 8)), "image" to _pS(_uM("width" to 80, "height" to 80, "borderRadius" to 8, "marginRight" to 8, "marginTop" to 8)), "skeleton" to _pS(_uM("position" to "absolute", "width" to 80, "height" to 80, "backgroundColor" to "#F0F0F0")), "loader" to _pS(_uM("flexGrow" to 1, "justifyContent" to "center", "alignItems" to "center")), "loader-ring" to _pS(_uM("width" to 40, "height" to 40, "borderRadius" to 20, "borderWidth" to 4, "borderStyle" to "solid", "borderColor" to "#FFE1C4", "borderTopColor" to "#FF9F43")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("refresh" to GenComponentsRefreshRefreshClass, "tishi" to GenComponentsTishiTishiClass)
    }
}
