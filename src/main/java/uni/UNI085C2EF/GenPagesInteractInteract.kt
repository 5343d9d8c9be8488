/*
 * Shows one random mood record from another device and lets the user hug it, report it or fetch
 * another. onLoad settles the device id, subscribes to the report dialog's event and calls
 * fetchRandomLog. The reply is turned into a LogData__1 in currentLog, which the render function
 * shows as a card, or as an empty state when the server sends no record. Every way a fetch can end
 * (success, failure or the 10-second safety timeout) goes through finishjiazaizhong, which stops
 * the ring, clears the timeout and closes any dialog-page loader. Three timer ids (loader, safety,
 * location poll) use 0 for "none", and all three are cleared on hide and on unload.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.closeDialogPage as uni_closeDialogPage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import kotlin.math.abs
import kotlin.math.roundToInt

open class GenPagesInteractInteract : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            // The id lives under the storage key "device_id", which GenPagesMineMine also reads
            // and writes. Whichever page first runs with nothing stored writes its own id, and
            // every later load reuses it.
            val stored = uni_getStorageSync("device_id")
            if (stored is String && stored != "") {
                this.deviceId = stored
            } else {
                // A new id is "d", then the current time in base 36, then a random integer below
                // 1000000 in base 36; for example, a random value of 35 adds "z".
                this.deviceId = "d" + Date.now().toString(36) + Math.floor(Math.random() * 1000000).toString(36)
                uni_setStorageSync("device_id", this.deviceId)
            }
            // The report dialog page emits REPORT_EVENT with its result, and onReportDialog acts
            // only on "confirm". On unload the same field value is passed to uni__off to remove
            // this handler.
            uni__on(REPORT_EVENT, this.onReportDialog)
            // isjiazaizhong starts true, so this first fetch animates the in-page ring instead of
            // opening the dialog-page loader.
            this.fetchRandomLog()
        }
        , __ins)
        onPageShow(fun(){
            // Read again on every show, so an id that another page has stored in the meantime
            // replaces the one held here.
            val stored = uni_getStorageSync("device_id")
            if (stored is String && stored != "") {
                this.deviceId = stored
            }
            // If no location is stored yet, loadLocation starts a one-second poll that the page's
            // timers own.
            this.loadLocation()
            // onPageHide stopped the ring's interval, so it is restarted here when the first load
            // is still running.
            if (this.isjiazaizhong) {
                this.startLoader()
            }
        }
        , __ins)
        onPageHide(fun(){
            // Stops the ring, the safety timeout and the location poll, so no timer keeps firing
            // while the page is hidden.
            this.clearAllTimers()
        }
        , __ins)
        onUnload(fun(){
            this.clearAllTimers()
            uni__off(REPORT_EVENT, this.onReportDialog)
        }
        , __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_tishi = resolveEasyComponent("tishi", GenComponentsTishiTishiClass)
        // The record is read once, so the branch test and the image-tap closures all refer to the
        // same object.
        val log = _ctx.currentLog
        return _cE("view", _uM("class" to "page-container"), _uA(
            if (isTrue(_ctx.isjiazaizhong)) {
                _cE("view", _uM("key" to 0, "class" to "jiazaizhong-state"), _uA(
                    _cE("view", _uM("class" to "loader-ring", "style" to _nS(_uM("transform" to ("rotate(" + _ctx.rotationAngle.toString(10) + "deg)")))), null, 4),
                    _cE("text", _uM("class" to "loader-text"), "数据加载中..."),
                    _cE("text", _uM("class" to "loader-subtext"), "请稍等片刻")
                ))
            } else if (log == null) {
                _cE("view", _uM("key" to 1, "class" to "empty-state"), _uA(
                    _cE("text", _uM("class" to "empty-title"), "暂时没有别人的心情记录"),
                    _cE("view", _uM("class" to "btn", "onClick" to _ctx.fetchRandomLog), _uA(
                        _cE("text", null, "再试一次")
                    ), 8, _uA("onClick"))
                ))
            } else {
                _cE("view", _uM("key" to 2, "class" to "log-card"), _uA(
                    _cE("text", _uM("class" to "score", "style" to _nS(_uM("color" to _ctx.getAngerColor(log.anger_score)))), _tD(log.anger_score), 5),
                    _cE("text", _uM("class" to "meta"), _tD(log.city), 1),
                    _cE("text", _uM("class" to "meta"), _tD(_ctx.formatTime(log.created_at)), 1),
                    _cE("text", _uM("class" to "reason"), _tD(log.reason), 1),
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(log.topics, fun(topic, index, __index, _cached): Any {
                            return _cE("text", _uM("key" to index, "class" to "topic"), "#" + topic.name, 1)
                        }
                        ), 128)
                    )),
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(log.images, fun(img, idx, __index, _cached): Any {
                            // Tapping an image opens the preview at that image's index within
                            // log.images.
                            return _cE("image", _uM("key" to idx, "class" to "log-image", "src" to img, "mode" to "aspectFill", "onClick" to fun(){
                                _ctx.previewImage(log.images, idx)
                            }
                            ), null, 8, _uA("src", "onClick"))
                        }
                        ), 128)
                    )),
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE("view", _uM("class" to "btn", "onClick" to _ctx.hugLog), _uA(
                            _cE("text", null, "抱抱TA (" + _tD(log.hug_count) + ")", 1)
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "btn", "onClick" to _ctx.reportLog), _uA(
                            _cE("text", null, "举报")
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "btn", "onClick" to _ctx.fetchRandomLog), _uA(
                            _cE("text", null, "换一个")
                        ), 8, _uA("onClick"))
                    ))
                ))
            },
            _cV(_component_tishi, _uM("visible" to _ctx.toast.visible, "message" to _ctx.toast.message, "type" to _ctx.toast.type, "position" to _ctx.toast.position, "duration" to _ctx.toast.duration, "onClose" to fun(){
                // The toast hides itself by clearing visible, and showTip sets it again for the
                // next message.
                _ctx.toast.visible = false
            }
            ), null, 8, _uA("visible", "message", "type", "position", "duration", "onClose"))
        ))
    }
    /**
     * Stays null until a fetch returns a record, and is set back to null when a successful reply
     * carries no data object.
     */
    open var currentLog: LogData__1? by `$data`
    /**
     * True only until the first request ends. While it is true, fetches animate the in-page ring;
     * after that they open the dialog-page loader.
     */
    open var isjiazaizhong: Boolean by `$data`
    /**
     * Records whether the dialog-page loader is open, so it is opened at most once and closed only
     * when it was opened.
     */
    open var isCustomLoading: Boolean by `$data`
    /**
     * Set while a hug request is in flight, so repeated taps send no second request.
     */
    open var isHugging: Boolean by `$data`
    /**
     * Ring angle in degrees; it steps by 10 and wraps at 360.
     */
    open var rotationAngle: Number by `$data`
    /**
     * Timer ids: 0 means nothing is running, and each clear method tests > 0 before clearing and
     * resets the id to 0.
     */
    open var loaderTimer: Number by `$data`
    open var safetyTimer: Number by `$data`
    open var locationCheckTimer: Number by `$data`
    /**
     * City from the stored location, sent with each hug; it stays "" until loadLocation finds one.
     */
    open var city: String by `$data`
    open var deviceId: String by `$data`
    open var toast: ToastData__2 by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        // Defaults: no record, first-load ring active, all timers 0, and a hidden toast centred
        // for 2000 ms.
        return _uM("currentLog" to null as LogData__1?, "isjiazaizhong" to true, "isCustomLoading" to false, "isHugging" to false, "rotationAngle" to 0, "loaderTimer" to 0 as Number, "safetyTimer" to 0 as Number, "locationCheckTimer" to 0 as Number, "city" to "", "deviceId" to "", "toast" to ToastData__2(visible = false, message = "", type = "info", position = "center", duration = 2000))
    }
    /**
     * Only the message, type and visibility change; position and duration keep their defaults.
     */
    open fun showTip(message: String, type: String = "info") {
        this.toast.message = message
        this.toast.type = type
        this.toast.visible = true
    }
    open var onReportDialog = ::gen_onReportDialog_fn
    /**
     * Any result other than "confirm" (for example a cancel) is ignored.
     */
    open fun gen_onReportDialog_fn(res: Any?) {
        if (res == "confirm") {
            this.executeReport()
        }
    }
    open var fetchRandomLog = ::gen_fetchRandomLog_fn
    @Suppress("UNCHECKED_CAST")
    open fun gen_fetchRandomLog_fn() {
        // The first load animates the in-page ring, and later loads open the dialog loader with
        // its default label.
        if (this.isjiazaizhong) {
            this.startLoader()
        } else {
            this.showCustomLoading("")
        }
        // Ends the loading state even when the request never answers.
        this.clearSafetyTimer()
        // Any earlier fetch's timeout is cleared first, so only one 10000 ms timeout is pending.
        // When it fires, it zeroes its own id before ending the loading state and showing the
        // timeout tip.
        this.safetyTimer = setTimeout(fun(){
            this.safetyTimer = 0
            this.finishjiazaizhong()
            this.showTip("加载超时，请稍后重试", "error")
        }
        , 10000)
        // The device id is URL-encoded into the query string of the GET request.
        val url = API_BASE_URL + "?action=get_random_log&device_id=" + (encodeURIComponent(this.deviceId) ?: "")
        val options = RequestOptions<Any>(url = url, method = "GET", success = fun(res){
            // Loading ends before the body is checked, so every outcome stops the loaders. A reply
            // that arrives after the timeout calls finishjiazaizhong again, and that call finds
            // nothing left to clear.
            this.finishjiazaizhong()
            val result = res.data as? UTSJSONObject
            // A body that is not an object, or any status other than "success", shows the server's
            // message or a fallback, and currentLog keeps its previous value.
            if (result == null || result["status"] != "success") {
                this.showTip((result?.getString("message")) ?: "获取记录失败", "error")
                return
            }
            val obj = result["data"] as? UTSJSONObject
            // A successful reply without a data object clears the card, so the empty state with
            // its retry button appears.
            if (obj == null) {
                this.currentLog = null
                return
            }
            var images = UTSArray<String>()
            val imagesStr = obj.getString("images")
            // images arrives as a JSON-encoded string. When the string is empty or cannot be
            // parsed, the record gets an empty image list and no error is shown.
            if (imagesStr != null && imagesStr != "") {
                try {
                    images = JSON.parse(imagesStr) as UTSArray<String>
                } catch (e: Throwable) {
                    images = UTSArray<String>()
                }
            }
            val topics = (obj.getArray("topics") ?: UTSArray<Any?>()).map(fun(t: Any?): TopicData__2 {
                val tj = t as UTSJSONObject
                // Each topic entry is read as an object; a missing id becomes 0 and a missing name
                // becomes "".
                return TopicData__2(id = tj.getNumber("id") ?: 0, name = tj.getString("name") ?: "")
            }
            )
            // Every missing field falls back to 0 or "", so the card always has values to render.
            this.currentLog = LogData__1(id = obj.getNumber("id") ?: 0, city = obj.getString("city") ?: "", anger_score = obj.getNumber("anger_score") ?: 0, reason = obj.getString("reason") ?: "", topics = topics, images = images, hug_count = obj.getNumber("hug_count") ?: 0, created_at = obj.getString("created_at") ?: "", device_id = obj.getString("device_id") ?: "")
        }
        , fail = fun(_){
            // A network failure keeps the current card and only shows an error tip.
            this.finishjiazaizhong()
            this.showTip("网络错误", "error")
        }
        )
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, GenPagesInteractInteractGenFetchRandomLogFnRequest1().type, GenPagesInteractInteractGenFetchRandomLogFnRequest2().rawType.name))
    }
    open var finishjiazaizhong = ::gen_finishjiazaizhong_fn
    /**
     * This is called from success, failure and the safety timeout. Each step checks its own state,
     * so calling it more than once does no further work.
     */
    open fun gen_finishjiazaizhong_fn() {
        this.isjiazaizhong = false
        this.stopLoader()
        this.clearSafetyTimer()
        this.hideCustomLoading()
    }
    open var hugLog = ::gen_hugLog_fn
    open fun gen_hugLog_fn() {
        // With no record there is nothing to hug, and while a hug is in flight further taps are
        // dropped.
        if (this.currentLog == null || this.isHugging) {
            return
        }
        this.executeHug()
    }
    open var executeHug = ::gen_executeHug_fn
    open fun gen_executeHug_fn() {
        // The record is captured now, so the reply updates the hug_count of the record that was
        // hugged, even if the card has changed since.
        val log = this.currentLog ?: return
        this.isHugging = true
        val data: UTSJSONObject = _uO("device_id" to this.deviceId, "log_id" to log.id, "city" to this.city)
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=hug", data = data, method = "POST", success = fun(res){
            this.isHugging = false
            val result = res.data as? UTSJSONObject
            if (result != null && result["status"] == "success") {
                // The server's count is used when present; otherwise one is added locally, so 4
                // becomes 5.
                log.hug_count = result.getJSON("data")?.getNumber("hug_count") ?: (log.hug_count + 1)
                this.showTip("抱抱已送达", "success")
            } else {
                this.showTip(result?.getString("message") ?: "拥抱失败", "error")
            }
        }
        , fail = fun(_){
            // Failure clears the flag too, so the button works again after a network error.
            this.isHugging = false
            this.showTip("网络错误", "error")
        }
        )
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, GenPagesInteractInteractGenExecuteHugFnRequest1().type, GenPagesInteractInteractGenExecuteHugFnRequest2().rawType.name))
    }
    open var reportLog = ::gen_reportLog_fn
    /**
     * Opens the confirm dialog page with its title, message and event name URL-encoded. The answer
     * comes back through REPORT_EVENT to onReportDialog.
     */
    open fun gen_reportLog_fn() {
        if (this.currentLog == null) {
            return
        }
        uni_openDialogPage(OpenDialogPageOptions(url = "/components/duihuakuang/duihuakuang?title=" + encodeURIComponent("举报") + "&message=" + encodeURIComponent("确定要举报这条记录吗？") + "&eventName=" + encodeURIComponent(REPORT_EVENT), animationType = "fade-in"))
    }
    open var executeReport = ::gen_executeReport_fn
    open fun gen_executeReport_fn() {
        val log = this.currentLog ?: return
        // The image list is stored as JSON under "report_temp_images", and only the record id goes
        // into the URL of the report page.
        uni_setStorageSync("report_temp_images", JSON.stringify(log.images))
        uni_navigateTo(NavigateToOptions(url = "/pages/reportdetail/reportdetail?log_id=" + log.id.toString(10)))
    }
    open var previewImage = ::gen_previewImage_fn
    open fun gen_previewImage_fn(urls: UTSArray<String>, current: Number) {
        // An empty list opens no preview.
        if (numberEquals(urls.length, 0)) {
            return
        }
        // The index is clamped into the list: with 3 URLs, 5 becomes 2 and -1 becomes 0.
        val index = Math.min(Math.max(current, 0), urls.length - 1)
        // The URLs are joined with commas and encoded as a single query value.
        uni_navigateTo(NavigateToOptions(url = "/pages/preview/preview?urls=" + encodeURIComponent(urls.join(",")) + "&index=" + index.toString(10), animationType = "slide-in-bottom", animationDuration = 300))
    }
    open var loadLocation = ::gen_loadLocation_fn
    open fun gen_loadLocation_fn() {
        val loc = uni_getStorageSync("user_location")
        // Anything other than an object holding a non-empty "city" counts as not stored yet.
        val c = if (loc is UTSJSONObject) loc.getString("city") else null
        if (c != null && c != "") {
            this.city = c
            this.clearLocationCheckTimer()
            return
        }
        // The home page stores the location; check again until it is there.
        if (numberEquals(this.locationCheckTimer, 0)) {
            // The guard keeps a single interval, even though each tick calls loadLocation again.
            // The tick that finds a city clears the interval.
            this.locationCheckTimer = setInterval(fun(){
                this.loadLocation()
            }
            , 1000)
        }
    }
    open var clearLocationCheckTimer = ::gen_clearLocationCheckTimer_fn
    open fun gen_clearLocationCheckTimer_fn() {
        if (this.locationCheckTimer > 0) {
            clearInterval(this.locationCheckTimer)
            this.locationCheckTimer = 0
        }
    }
    open var clearSafetyTimer = ::gen_clearSafetyTimer_fn
    open fun gen_clearSafetyTimer_fn() {
        if (this.safetyTimer > 0) {
            clearTimeout(this.safetyTimer)
            this.safetyTimer = 0
        }
    }
    open var clearAllTimers = ::gen_clearAllTimers_fn
    open fun gen_clearAllTimers_fn() {
        // Called on both hide and unload; each clear method skips timers that are already 0.
        this.stopLoader()
        this.clearSafetyTimer()
        this.clearLocationCheckTimer()
    }
    open var startLoader = ::gen_startLoader_fn
    open fun gen_startLoader_fn() {
        // Stops any running interval first, so repeated starts leave exactly one. At 10 degrees
        // per 30 ms, a full turn takes 36 ticks, about 1080 ms.
        this.stopLoader()
        this.loaderTimer = setInterval(fun(){
            this.rotationAngle = (this.rotationAngle + 10) % 360
        }
        , 30)
    }
    open var stopLoader = ::gen_stopLoader_fn
    open fun gen_stopLoader_fn() {
        if (this.loaderTimer > 0) {
            clearInterval(this.loaderTimer)
            this.loaderTimer = 0
        }
    }
    open var showCustomLoading = ::gen_showCustomLoading_fn
    open fun gen_showCustomLoading_fn(text: String) {
        // Already open means no second dialog page. An empty text gets the default label, and %23
        // is the encoded "#" of the theme colour.
        if (this.isCustomLoading) {
            return
        }
        this.isCustomLoading = true
        val label = if (text == "") "加载中..." else text
        uni_openDialogPage(OpenDialogPageOptions(url = "/components/jiazaizhong/jiazaizhong?text=" + encodeURIComponent(label) + "&themeColor=%23FF9F43&showMask=true", animationType = "fade-in"))
    }
    open var hideCustomLoading = ::gen_hideCustomLoading_fn
    open fun gen_hideCustomLoading_fn() {
        // Closes the dialog page only when this page opened the loader, so it does not act when no
        // loader is open.
        if (this.isCustomLoading) {
            this.isCustomLoading = false
            uni_closeDialogPage(null)
        }
    }
    open var formatTime = ::gen_formatTime_fn
    /**
     * Returns "" for an empty string. Otherwise the age picks a relative label, and anything older
     * than a week gets the local date and time.
     */
    open fun gen_formatTime_fn(dateStr: String): String? {
        if (dateStr == "") {
            return ""
        }
        val date = Date(dateStr)
        // Age in seconds: a record created 5400 seconds ago is below 86400, so it shows 5400 /
        // 3600 = 1.5, truncated to 1, plus the hours suffix.
        val seconds = (Date.now().toDouble() - date.getTime().toDouble()) / 1000
        if (seconds < 60) {
            return "刚刚"
        }
        if (seconds < 3600) {
            return (seconds / 60).toInt().toString() + "分钟前"
        }
        if (seconds < 86400) {
            return (seconds / 3600).toInt().toString() + "小时前"
        }
        if (seconds < 604800) {
            return (seconds / 86400).toInt().toString() + "天前"
        }
        // Each part is padded to two digits, so month 3, day 7, 9:05 becomes "03", "07", "09" and
        // "05".
        val month = (date.getMonth() + 1).toString(10)!!.padStart(2, "0")
        val day = date.getDate().toString(10)!!.padStart(2, "0")
        val hour = date.getHours().toString(10)!!.padStart(2, "0")
        val minute = date.getMinutes().toString(10)!!.padStart(2, "0")
        return date.getFullYear().toString(10) + "-" + month + "-" + day + " " + hour + ":" + minute
    }
    open var getAngerColor = ::gen_getAngerColor_fn
    open fun gen_getAngerColor_fn(score: Number): String? {
        // Turns a score into a "#rrggbb" string by way of the HSL interpolation and rgbToHex.
        val rgb = this.getAngerColorRGB(score)
        return this.rgbToHex(rgb.r, rgb.g, rgb.b)
    }
    open var getAngerColorRGB = ::gen_getAngerColorRGB_fn
    open fun gen_getAngerColorRGB_fn(score: Number): RGBColor__2 {
        // Each stop carries pos (a score) and h, s, l values; the code expects pos to rise from
        // one stop to the next.
        val stops = _uA<UTSJSONObject>(GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors1(), GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors2(), GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors3(), GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors4(), GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors5(), GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors6(), GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors7(), GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors8(), GenPagesInteractInteractGenGetAngerColorRGBFnKeyColors9())
        // Scores are clamped to 0..100 before the stops are searched.
        val p = score.toDouble().coerceIn(0.0, 100.0)
        var i = 0
        // The loop stops at the first segment whose upper pos is at least p. The stops.size - 2
        // bound keeps i + 1 inside the list, so a score above the last pos still uses the last
        // segment.
        while (i < stops.size - 2 && p > stops[i + 1].getNumber("pos")!!.toDouble()) {
            i++
        }
        val a = stops[i]
        val b = stops[i + 1]
        val posA = a.getNumber("pos")!!.toDouble()
        // t is the fraction of the way through the segment: between stops at pos 20 and 40, a
        // score of 30 gives t = 0.5.
        val t = (p - posA) / (b.getNumber("pos")!!.toDouble() - posA)
        var hA = a.getNumber("h")!!.toDouble()
        var hB = b.getNumber("h")!!.toDouble()
        // Hue is circular: go the short way round (330 to 0 runs 330 to 360).
        if (abs(hB - hA) > 180) {
            if (hB < hA) hB += 360 else hA += 360
        }
        // Example: with hA 350 and hB 10, hB becomes 370; t = 0.5 gives 360, and % 360 brings it
        // back to 0.
        val h = (hA + (hB - hA) * t) % 360
        // Saturation and lightness are interpolated in a straight line with the same t.
        val s = a.getNumber("s")!!.toDouble() + (b.getNumber("s")!!.toDouble() - a.getNumber("s")!!.toDouble()) * t
        val l = a.getNumber("l")!!.toDouble() + (b.getNumber("l")!!.toDouble() - a.getNumber("l")!!.toDouble()) * t
        return this.hslToRgb(h, s, l)
    }
    open var hslToRgb = ::gen_hslToRgb_fn
    open fun gen_hslToRgb_fn(h: Number, s: Number, l: Number): RGBColor__2 {
        // The hue is brought into 0..1 even when it is negative: -30 becomes 330, then about
        // 0.917.
        val hh = (((h.toDouble() % 360) + 360) % 360) / 360
        val ss = s.toDouble().coerceIn(0.0, 100.0) / 100
        val ll = l.toDouble().coerceIn(0.0, 100.0) / 100
        // Zero saturation is grey: all three channels equal lightness times 255.
        if (ss == 0.0) {
            val v = (ll * 255).roundToInt()
            return RGBColor__2(r = v, g = v, b = v)
        }
        // q and p bound each channel's value. For h 0, s 100, l 50, q is 1 and p is 0, which gives
        // red (255, 0, 0).
        val q = if (ll < 0.5) ll * (1 + ss) else ll + ss - ll * ss
        val p = 2 * ll - q
        fun channel(tIn: Double): Int {
            var t = tIn
            if (t < 0) t += 1.0
            if (t > 1) t -= 1.0
            // Each channel is a piecewise function of its shifted hue: rising, flat at q, falling,
            // then flat at p.
            val v = if (t < 1.0 / 6) p + (q - p) * 6 * t else if (t < 0.5) q else if (t < 2.0 / 3) p + (q - p) * (2.0 / 3 - t) * 6 else p
            return (v * 255).roundToInt()
        }
        return RGBColor__2(r = channel(hh + 1.0 / 3), g = channel(hh), b = channel(hh - 1.0 / 3))
    }
    open var rgbToHex = ::gen_rgbToHex_fn
    open fun gen_rgbToHex_fn(r: Number, g: Number, b: Number): String {
        fun hex(x: Number): String {
            // Each value is rounded, clamped to 0..255 and written as two hex digits: 10 gives
            // "0a" and 300 gives "ff".
            val v = x.toDouble().roundToInt().coerceIn(0, 255)
            return v.toString(16).padStart(2, '0')
        }
        return "#" + hex(r) + hex(g) + hex(b)
    }
    companion object {
        /**
         * The event name is passed to the dialog page in its URL and is also used for uni__on and
         * uni__off, so all three use the same string.
         */
        const val REPORT_EVENT = "interact-report-dialog"
        /**
         * Built once on first use, by merging this page's rules with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f7f8ff")), "jiazaizhong-state" to _pS(_uM("flexGrow" to 1, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "loader-ring" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 28, "borderTopRightRadius" to 28, "borderBottomRightRadius" to 28, "borderBottomLeftRadius" to 28, "borderTopWidth" to 4, "borderTopStyle" to "solid", "borderTopColor" to "#4f46e5")), "loader-text" to _pS(_uM("fontSize" to 16, "color" to "#6b7280", "marginTop" to 18)), "loader-subtext" to _pS(_uM("fontSize" to 12, "color" to "#9ca3af")), "empty-state" to _pS(_uM("paddingTop" to 46, "alignItems" to "center")), "empty-title" to _pS(_uM("fontSize" to 16, "color" to "#1f2937")), "log-card" to _pS(_uM("margin" to 14, "padding" to 16, "backgroundColor" to "#ffffff", "borderRadius" to 16)), "score" to _pS(_uM("fontSize" to 40, "fontWeight" to "bold")), "meta" to _pS(_uM("fontSize" to 12, "color" to "#6b7280")), "reason" to _pS(_uM("fontSize" to 15, "color" to "#374151", "marginTop" to 10)), "row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 10)), "topic" to _pS(_uM("fontSize" to 12, "color" to "#4f46e5", "marginRight" to 8)), "log-image" to _pS(_uM("width" to 100, "height" to 100, "marginRight" to 10, "borderRadius" to 12)), "btn" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "marginRight" to 10, "backgroundColor" to "#ff7a3d", "borderRadius" to 999)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("tishi" to GenComponentsTishiTishiClass)
    }
}
