/*
 * Runs the home tab where the user scores their anger from 0 to 100 on a slider, picks or manages
 * topics, writes a reason, uploads up to nine images and submits the record to the API. The score
 * is also painted on canvases: a 16 ms timeout loop eases displayPercent toward angerValue and
 * draws a gradient ring, a pulsing halo, a throttled background blur and, once the ring scrolls
 * away, a mini ring. Confirmations go through a dialog page that answers by global event;
 * initDialogListeners registers one listener per event name and onUnload removes the same
 * functions. On show the page also locates the city once and checks for an app update and then an
 * announcement.
 */
package uni.UNI085C2EF

import com.cat.xiaopainlm.BuildConfig
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.createCanvasContextAsync
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getLocation as uni_getLocation
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.installApk
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.extapi.CanvasContext
import io.dcloud.uniapp.extapi.CreateCanvasContextAsyncOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.gson.reflect.TypeToken
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import uts.sdk.modules.DCloudUniGetLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniGetLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniGetLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

/** The home tab: rate anger on a slider (drawn as a ring), pick topics, add a reason and images, submit. */
open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            // Runs first because fetchTopics and the later requests put deviceId in their URL or
            // body.
            this.ensureDeviceId()
            this.initDialogListeners()
            this.fetchTopics()
            this.checkNewUpdateAndAnnouncement()
        }, __ins)
        onReady(fun() {
            // Layout runs before the canvases are requested, since ringSize, centre and radius
            // feed every draw call.
            this.initLayout()
            this.initCanvas()
            this.initMiniCanvas()
            this.initRealGlassBlur()
        }, __ins)
        onPageShow(fun() {
            // The city is fetched once per launch (GenApp clears user_location at launch); a failed
            // attempt is retried when the page shows again, e.g. after the user enabled location.
            if (this.city == "" && numberEquals(this.locationCheckTimer, 0)) {
                // If getLocation answers neither way within 10 s, the permission dialog explains why.
                this.locationCheckTimer = setTimeout(fun() {
                    // Zeroing the id lets a later onPageShow start a new locate attempt if the
                    // city is still empty.
                    this.locationCheckTimer = 0
                    this.closeLocatingDialog()
                    if (this.city == "") this.showLocationPermissionDialog()
                }, 10000)
                // The locating dialog stays open until the timeout, success or fail path closes it
                // through closeLocatingDialog.
                openDialogPage(OpenDialogPageOptions(url = "/components/dingwei/dingwei"))
                // gcj02 with geocode asks for an address, from which the city name is read.
                uni_getLocation(GetLocationOptions(type = "gcj02", geocode = true, success = fun(res: GetLocationSuccess) {
                    this.clearLocationCheckTimer()
                    this.closeLocatingDialog()
                    // An address without a city leaves city empty, so the next onPageShow tries
                    // again.
                    this.city = res.address?.getString("city") ?: ""
                    setStorageSync("user_location", _uO("latitude" to res.latitude, "longitude" to res.longitude, "city" to this.city))
                }, fail = fun(_: IGetLocationFail) {
                    this.clearLocationCheckTimer()
                    this.closeLocatingDialog()
                    // The permission dialog opens at most once per page instance because of
                    // permissionDialogShown.
                    this.showLocationPermissionDialog()
                }))
            }
            // Back on the tab: look again for an update unless one was already offered.
            if (this.shownOnce && this.updateUrl == "" && !this.isDownloading) this.checkNewUpdate()
            // Set after the check, so the first show, which follows the combined check from
            // onLoad, sends no second update request.
            this.shownOnce = true
            // Restarts the ring loop that onPageHide stopped; before the canvas context exists,
            // initCanvas starts the loop instead.
            if (this.ringCtx != null && numberEquals(this.animationId, 0)) this.startAnimationLoop()
        }, __ins)
        // A tab page is kept while hidden, so the 16 ms loop stops while another tab is shown.
        onPageHide(fun() {
            this.cancelAnimation()
        }, __ins)
        onUnload(fun() {
            this.cancelAnimation()
            this.clearLocationCheckTimer()
            // Each listener is removed with the same function object that was registered, which is
            // why dialogListeners keeps them.
            for ((name, cb) in this.dialogListeners) uni__off(name, cb)
        }, __ins)
    }

    override fun data(): Map<String, Any?> {
        // Score 50 and ringSize 260 hold until the user or initLayout changes them; 0 in
        // locationCheckTimer means no timeout is pending.
        return _uM("angerValue" to 50, "scrollTop" to 0, "showMiniRing" to false, "ringSize" to 260, "topics" to UTSArray<TopicData>(), "selectedTopics" to UTSArray<Number>(), "customTopic" to "", "reason" to "", "images" to UTSArray<String>(), "isUploading" to false, "city" to "", "locationCheckTimer" to 0, "deviceId" to "", "isSubmitting" to false, "toast" to ToastData(visible = false, message = "", type = "info", position = "top", duration = 2000), "noticeVisible" to false, "noticeExpanded" to false, "noticeTitle" to "", "noticeContent" to "", "updateUrl" to "", "isDownloading" to false, "downloadProgress" to 0)
    }
    open var angerValue: Number by `$data`
    open var scrollTop: Number by `$data`
    open var showMiniRing: Boolean by `$data`
    open var ringSize: Number by `$data`
    open var topics: UTSArray<TopicData> by `$data`
    open var selectedTopics: UTSArray<Number> by `$data`
    open var customTopic: String by `$data`
    open var reason: String by `$data`
    open var images: UTSArray<String> by `$data`
    open var isUploading: Boolean by `$data`
    open var city: String by `$data`
    open var locationCheckTimer: Number by `$data`
    open var deviceId: String by `$data`
    open var isSubmitting: Boolean by `$data`
    open var toast: ToastData by `$data`
    open var noticeVisible: Boolean by `$data`
    open var noticeExpanded: Boolean by `$data`
    open var noticeTitle: String by `$data`
    open var noticeContent: String by `$data`
    open var updateUrl: String by `$data`
    open var isDownloading: Boolean by `$data`
    open var downloadProgress: Number by `$data`

    // Canvas and animation state (not shown by the template).
    open var ringCtx: CanvasRenderingContext2D? = null
    /**
     * Contexts arrive asynchronously from the init functions; every draw function returns early
     * while its context is null.
     */
    open var miniCtx: CanvasRenderingContext2D? = null
    open var blurCtx: CanvasRenderingContext2D? = null
    /**
     * Used by clearAll as the area to wipe; initLayout replaces them with the measured window.
     */
    open var windowWidth: Number = 375
    open var windowHeight: Number = 812
    /**
     * Geometry for the default 260 size: centre 130 and radius 130 − 16 − 10 = 104; initLayout
     * recomputes all of them.
     */
    open var centerX: Number = 130
    open var centerY: Number = 130
    open var radius: Number = 104
    open var trackWidth: Number = 16
    /**
     * The percent actually drawn, lagging behind angerValue while the animation eases.
     */
    open var displayPercent: Number = 0
    /**
     * Radians kept in [0, 2π), advanced each frame to drive drawPulseRing.
     */
    open var pulsePhase: Number = 0
    open var lastTimestamp: Number = 0
    /**
     * Id of the pending frame timeout; 0 means the loop is stopped.
     */
    open var animationId: Number = 0
    open var glassBlurReady: Boolean = false
    /**
     * Date.now() of the last blur draw, read by the 200 ms throttle in updateGlassBlur.
     */
    open var lastGlassBlurTime: Number = 0
    /**
     * Id of the topic awaiting the delete confirmation, read later by executeDeleteTopic.
     */
    open var pendingDeleteId: Number = 0
    open var downloadedFilePath: String = ""
    /**
     * False until the first onPageShow ends, so the update check there skips the first show.
     */
    open var shownOnce: Boolean = false
    open var permissionDialogShown: Boolean = false
    // Dialog event name -> listener, kept so onUnload can `$off` the same functions.
    open var dialogListeners = Map<String, (Any?) -> Unit>()

    // Colour stops (pos, h, s, l) from KeyColors1..9.
    private val stops: List<DoubleArray> by lazy {
        listOf(
            GenPagesIndexIndexKeyColors1().run { hsl4(pos, h, s, l) }, GenPagesIndexIndexKeyColors2().run { hsl4(pos, h, s, l) },
            GenPagesIndexIndexKeyColors3().run { hsl4(pos, h, s, l) }, GenPagesIndexIndexKeyColors4().run { hsl4(pos, h, s, l) },
            GenPagesIndexIndexKeyColors5().run { hsl4(pos, h, s, l) }, GenPagesIndexIndexKeyColors6().run { hsl4(pos, h, s, l) },
            GenPagesIndexIndexKeyColors7().run { hsl4(pos, h, s, l) }, GenPagesIndexIndexKeyColors8().run { hsl4(pos, h, s, l) },
            GenPagesIndexIndexKeyColors9().run { hsl4(pos, h, s, l) })
    }
    private fun hsl4(pos: Number, h: Number, s: Number, l: Number) = doubleArrayOf(pos.toDouble(), h.toDouble(), s.toDouble(), l.toDouble())
    /**
     * NaN becomes 0 and other values are clamped, e.g. 120 becomes 100 and −5 becomes 0.
     */
    private fun clampPercent(p: Number): Double { val d = p.toDouble(); return if (d.isNaN()) 0.0 else min(100.0, max(0.0, d)) }
    /**
     * Rounds halves upward like JavaScript's Math.round: 2.5 gives 3 and −2.5 gives −2.
     */
    private fun jsRound(d: Double): Int = floor(d + 0.5).toInt()

    /** Toast through the tishi component; onClose resets visible so the next call shows again. */
    open fun showTip(message: String, type: String = "info") {
        // Position and duration keep their data() values of top and 2000 ms; only message and type
        // change per call.
        this.toast.message = message
        this.toast.type = type
        this.toast.visible = true
    }
    /** Opens the duihuakuang dialog; its answer arrives as `$emit(eventName, "confirm"|"cancel")`. */
    open fun openConfirm(title: String, message: String, eventName: String, confirmText: String = "确定", showCancel: Boolean = true) {
        // eventName is appended without encoding, so it must stay URL-safe like the index-* names
        // used on this page.
        openDialogPage(OpenDialogPageOptions(url = "/components/duihuakuang/duihuakuang?title=" + encodeURIComponent(title) + "&message=" + encodeURIComponent(message) + "&confirmText=" + encodeURIComponent(confirmText) + "&showCancel=" + showCancel + "&eventName=" + eventName))
    }
    /** Sends through NetworkManager with the function's Request1/Request2 type tokens. */
    private fun send(options: RequestOptions<Any>, type: TypeToken<Any>, clz: TypeToken<Any>) = NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type.type, clz.rawType.name))
    private fun replyOf(data: Any?): UTSJSONObject? = data as? UTSJSONObject
    /**
     * A null body, or any status other than "success", counts as a failure.
     */
    private fun isSuccess(body: UTSJSONObject?): Boolean = body != null && body["status"] == "success"
    /**
     * The server's message is preferred, so a reply with status "error" and message "x" shows x.
     */
    private fun failText(body: UTSJSONObject?, fallback: String): String = body?.getString("message") ?: fallback

    open var ensureDeviceId = ::gen_ensureDeviceId_fn
    /**
     * A new id is "dev_" plus the current time and a random number below 10^9, both in base 36,
     * and is saved so later launches reuse it; either way deviceId ends up non-empty.
     */
    open fun gen_ensureDeviceId_fn() {
        val stored = getStorageSync("device_id")
        if (stored is String && stored != "") {
            this.deviceId = stored
            return
        }
        this.deviceId = "dev_" + Date.now().toString(36) + Math.floor(Math.random() * 1000000000).toString(36)
        setStorageSync("device_id", this.deviceId)
    }

    open var initDialogListeners = ::gen_initDialogListeners_fn
    open fun gen_initDialogListeners_fn() {
        // Each answer arrives as "confirm" or "cancel"; only "confirm" acts.
        this.dialogListeners.set("index-submit", fun(res: Any?) { if (res == "confirm") this.executeSubmit() })
        this.dialogListeners.set("index-delete-topic", fun(res: Any?) { if (res == "confirm") this.executeDeleteTopic() })
        // updateUrl was set by offerUpdate before this dialog was opened.
        this.dialogListeners.set("index-update", fun(res: Any?) { if (res == "confirm") this.startDownload(this.updateUrl) })
        // The announcement notice comes after the update dialog has closed.
        this.dialogListeners.set("index-update-closed", fun(_: Any?) { this.checkNewAnnouncement() })
        this.dialogListeners.set("index-install", fun(res: Any?) {
            // downloadedFilePath was set by startDownload's success path before showInstallPrompt
            // opened this dialog.
            if (res == "confirm") installApk(InstallApkOptions(filePath = this.downloadedFilePath, fail = fun(_: Any?) { this.showTip("安装失败", "error") }))
        })
        // clearTopics asks first; the request runs here on confirm.
        this.dialogListeners.set("index-clear-topics", fun(res: Any?) {
            if (res != "confirm") return
            val options = RequestOptions<Any>(url = API_BASE_URL + "?action=clear_topics", method = "POST", data = _uO("device_id" to this.deviceId), success = fun(res1) {
                val body = replyOf(res1.data)
                if (isSuccess(body)) {
                    // Only this device's topics are removed locally, then the selection drops
                    // every id no longer present in topics.
                    this.topics = this.topics.filter(fun(t: TopicData): Boolean { return t.device_id != this.deviceId })
                    this.selectedTopics = this.selectedTopics.filter(fun(id: Number): Boolean { return this.topics.some(fun(t: TopicData): Boolean { return numberEquals(t.id, id) }) })
                    // body is non-null because isSuccess checked it; a missing count prints 0.
                    this.showTip("已清空 " + (body!!.getJSON("data")?.getNumber("count") ?: 0).toString(10) + " 个自定义话题", "success")
                } else {
                    this.showTip(failText(body, "清空失败"), "error")
                }
            }, fail = fun(_) { this.showTip("网络错误，请稍后重试", "error") })
            send(options, GenPagesIndexIndexInitDialogListenersRequest1(), GenPagesIndexIndexInitDialogListenersRequest2())
        })
        // Registration follows once all names are in the map, so the same map drives both the $on
        // here and the $off in onUnload.
        for ((name, cb) in this.dialogListeners) uni__on(name, cb)
    }

    // ---------- topics ----------
    open var fetchTopics = ::gen_fetchTopics_fn
    open fun gen_fetchTopics_fn() {
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=get_topics&device_id=" + encodeURIComponent(this.deviceId), success = fun(res) {
            val body = replyOf(res.data)
            // A reply that is not a success is ignored quietly; only a network failure shows a
            // tip.
            if (!isSuccess(body)) return
            val list = body!!.getArray<Any?>("data") ?: UTSArray<Any?>()
            this.topics = list.map(fun(item: Any?): TopicData {
                val obj = item as UTSJSONObject
                // Missing fields become 0 or empty, so a topic without device_id never matches
                // this device's non-empty id and cannot be deleted from here.
                return TopicData(id = obj.getNumber("id") ?: 0, name = obj.getString("name") ?: "", device_id = obj.getString("device_id") ?: "")
            })
        }, fail = fun(_) { this.showTip("获取话题失败", "error") })
        send(options, GenPagesIndexIndexFetchTopicsRequest1(), GenPagesIndexIndexFetchTopicsRequest2())
    }
    open var topicName = ::gen_topicName_fn
    open fun gen_topicName_fn(index: Number): String {
        val i = index.toInt()
        // An out-of-range index gives an empty name instead of throwing.
        return if (i >= 0 && i < this.topics.size) this.topics[i].name else ""
    }
    /** type is a topic id. */
    open var isSelected = ::gen_isSelected_fn
    open fun gen_isSelected_fn(type: Number): Boolean {
        // Ids are compared by numeric value with numberEquals, as elsewhere on this page.
        return this.selectedTopics.some(fun(id: Number): Boolean { return numberEquals(id, type) })
    }
    /** index is the topic's place in topics; the selection keeps topic ids. */
    open var toggleTopic = ::gen_toggleTopic_fn
    open fun gen_toggleTopic_fn(index: Number) {
        val i = index.toInt()
        if (i < 0 || i >= this.topics.size) return
        // The selection keeps ids, not indexes, so it stays right when topics is filtered or
        // grows.
        val id = this.topics[i].id
        if (this.isSelected(id)) {
            this.selectedTopics = this.selectedTopics.filter(fun(x: Number): Boolean { return !numberEquals(x, id) })
        } else {
            this.selectedTopics.push(id)
        }
    }
    open var addCustomTopic = ::gen_addCustomTopic_fn
    open fun gen_addCustomTopic_fn() {
        // Trimmed first, so a name of only spaces is rejected.
        val name = this.customTopic.trim()
        if (name == "") {
            this.showTip("请输入话题名称", "warning")
            return
        }
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=add_topic", method = "POST", data = _uO("device_id" to this.deviceId, "name" to name), success = fun(res) {
            val body = replyOf(res.data)
            val t = body?.getJSON("data")
            if (isSuccess(body) && t != null) {
                // The server's copy is appended, falling back to the typed name and this device
                // when fields are missing; the list is not fetched again.
                this.topics.push(TopicData(id = t.getNumber("id") ?: 0, name = t.getString("name") ?: name, device_id = t.getString("device_id") ?: this.deviceId))
                this.customTopic = ""
                this.showTip("话题已添加", "success")
            } else {
                this.showTip(failText(body, "添加失败"), "error")
            }
        }, fail = fun(_) { this.showTip("网络错误，请稍后重试", "error") })
        send(options, GenPagesIndexIndexAddCustomTopicRequest1(), GenPagesIndexIndexAddCustomTopicRequest2())
    }
    /** Asks before deleting one's own topic; value is its name, shown in the dialog. */
    open var deleteTopic = ::gen_deleteTopic_fn
    open fun gen_deleteTopic_fn(index: Number, value: String) {
        val i = index.toInt()
        // Only topics owned by this device can be deleted; any other index returns without a
        // message.
        if (i < 0 || i >= this.topics.size || this.topics[i].device_id != this.deviceId) return
        // The id is kept because the dialog's answer arrives later by event and carries no topic.
        this.pendingDeleteId = this.topics[i].id
        this.openConfirm("删除话题", "确定删除话题“" + value + "”吗？", "index-delete-topic")
    }
    open var executeDeleteTopic = ::gen_executeDeleteTopic_fn
    open fun gen_executeDeleteTopic_fn() {
        // Read once, so the success callback filters by the id that was sent even if another
        // delete is asked meanwhile.
        val id = this.pendingDeleteId
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=delete_topic", method = "POST", data = _uO("device_id" to this.deviceId, "topic_id" to id), success = fun(res) {
            val body = replyOf(res.data)
            if (isSuccess(body)) {
                this.topics = this.topics.filter(fun(t: TopicData): Boolean { return !numberEquals(t.id, id) })
                this.selectedTopics = this.selectedTopics.filter(fun(x: Number): Boolean { return !numberEquals(x, id) })
                this.showTip("话题已删除", "success")
            } else {
                this.showTip(failText(body, "删除失败"), "error")
            }
        }, fail = fun(_) { this.showTip("网络错误，请稍后重试", "error") })
        send(options, GenPagesIndexIndexExecuteDeleteTopicRequest1(), GenPagesIndexIndexExecuteDeleteTopicRequest2())
    }
    open var clearTopics = ::gen_clearTopics_fn
    open fun gen_clearTopics_fn() {
        // Nothing is asked when none of the topics belongs to this device.
        if (!this.topics.some(fun(t: TopicData): Boolean { return t.device_id == this.deviceId })) {
            this.showTip("没有自定义话题", "info")
            return
        }
        this.openConfirm("清空话题", "确定清空你添加的所有自定义话题吗？", "index-clear-topics")
    }

    // ---------- images (at most 9 per record) ----------
    open var chooseImage = ::gen_chooseImage_fn
    open fun gen_chooseImage_fn() {
        // No new picker while a batch is uploading, since the upload loop adds URLs to images as
        // they arrive.
        if (this.isUploading) return
        // E.g. 6 images leave 3, which becomes the picker's count.
        val remaining = 9 - this.images.size
        if (remaining <= 0) {
            this.showTip("最多上传9张图片", "warning")
            return
        }
        this.openImagePicker(remaining)
    }
    open var openImagePicker = ::gen_openImagePicker_fn
    open fun gen_openImagePicker_fn(count: Number) {
        uni_chooseImage(ChooseImageOptions(count = count, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
            this.processAndUploadImages(res.tempFilePaths)
        }))
    }
    /** Uploads the files one after another; each uploaded URL is added to images. */
    open var processAndUploadImages = ::gen_processAndUploadImages_fn
    open fun gen_processAndUploadImages_fn(tempFilePaths: UTSArray<String>) {
        if (tempFilePaths.size == 0) return
        this.isUploading = true
        this.showCustomLoading("上传中...")
        // Counts files that failed or no longer fitted; it is reported once at the end.
        var failed = 0
        // Each callback calls the next step itself, so uploads run one at a time: file i + 1
        // starts only after file i answered.
        fun uploadAt(i: Int) {
            if (i >= tempFilePaths.size) {
                this.hideCustomLoading()
                this.isUploading = false
                if (failed > 0) this.showTip(failed.toString() + " 张图片上传失败", "error") else this.showTip("图片上传成功", "success")
                return
            }
            uploadFile(UploadFileOptions(url = API_BASE_URL + "?action=upload_image", filePath = tempFilePaths[i], name = "file", success = fun(res: UploadFileSuccess) {
                val body = this.parseResponseData(res.data)
                val url = body.getJSON("data")?.getString("url")
                // The limit of 9 is checked again because images may have filled up meanwhile; a
                // file that no longer fits counts as failed.
                if (isSuccess(body) && url != null && url != "" && this.images.size < 9) this.images.push(url) else failed++
                uploadAt(i + 1)
            }, fail = fun(_: Any?) {
                failed++
                uploadAt(i + 1)
            }))
        }
        // Starts with the first file; the loading dialog closes when i passes the last one.
        uploadAt(0)
    }
    /** Reply body as an object: uploadFile gives a JSON string, request an object; anything else is {}. */
    open var parseResponseData = ::gen_parseResponseData_fn
    open fun gen_parseResponseData_fn(result: Any?): UTSJSONObject {
        // An object passes through; a JSON string such as {"status":"success"} is parsed; a
        // non-object result or a parse error gives {}.
        if (result is UTSJSONObject) return result
        if (result is String && result != "") {
            try {
                val parsed = JSON.parse(result)
                if (parsed is UTSJSONObject) return parsed
            } catch (e: Throwable) {}
        }
        return UTSJSONObject()
    }
    open var previewImage = ::gen_previewImage_fn
    open fun gen_previewImage_fn(url: String) {
        // indexOf gives −1 for a URL not in images, which max turns into 0.
        val index = max(0, this.images.indexOf(url))
        navigateTo(NavigateToOptions(url = "/pages/preview/preview?urls=" + encodeURIComponent(this.images.join(",")) + "&index=" + index.toString(), animationType = "slide-in-bottom", animationDuration = 300))
    }
    open var deleteImage = ::gen_deleteImage_fn
    open fun gen_deleteImage_fn(p0: Number) {
        val i = p0.toInt()
        if (i < 0 || i >= this.images.size) return
        // splice removes that one entry in place.
        this.images.splice(i, 1)
    }

    // ---------- submit ----------
    open var showCustomLoading = ::gen_showCustomLoading_fn
    open fun gen_showCustomLoading_fn(msg: String) {
        // %23 is the encoded # of the theme colour, which the loading page decodes on load.
        openDialogPage(OpenDialogPageOptions(url = "/components/jiazaizhong/jiazaizhong?text=" + encodeURIComponent(msg) + "&themeColor=%23FF9F43&showMask=true", animationType = "fade-in"))
    }
    open var hideCustomLoading = ::gen_hideCustomLoading_fn
    open fun gen_hideCustomLoading_fn() {
        // closeDialogPage(null) is how the loading page expects its opener to close it.
        closeDialogPage(null)
    }
    /** A record needs a reason or at least one topic; the score always counts (0–100). */
    open var submitAnger = ::gen_submitAnger_fn
    open fun gen_submitAnger_fn() {
        // Returns quietly while a submit runs; executeSubmit checks the flag again.
        if (this.isSubmitting) return
        if (this.isUploading) {
            this.showTip("图片上传中，请稍候", "warning")
            return
        }
        // A score alone is not enough: a reason of only spaces with no topic is rejected.
        if (this.reason.trim() == "" && this.selectedTopics.size == 0) {
            this.showTip("请填写原因或选择至少一个话题", "warning")
            return
        }
        // The dialog answers on index-submit, whose listener calls executeSubmit.
        this.openConfirm("确认提交", "愤怒值 " + this.angerValue.toString(10) + "（" + this.getAngerStatusText(this.angerValue) + "），确定提交这条记录吗？", "index-submit")
    }
    open var executeSubmit = ::gen_executeSubmit_fn
    open fun gen_executeSubmit_fn() {
        // Guards against a second confirm arriving while the first request is still open.
        if (this.isSubmitting) return
        this.isSubmitting = true
        this.showCustomLoading("提交中...")
        // The reason is sent trimmed, and city is sent as it stands, which is empty if locating
        // has not succeeded.
        val data = _uO("device_id" to this.deviceId, "anger_score" to this.angerValue, "reason" to this.reason.trim(), "topics" to UTSArray(this.selectedTopics), "images" to UTSArray(this.images), "city" to this.city)
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=submit_log", method = "POST", data = data, success = fun(res) {
            this.hideCustomLoading()
            this.isSubmitting = false
            val body = replyOf(res.data)
            if (isSuccess(body)) {
                this.showTip("提交成功", "success")
                // Success resets the form, and the ring then eases from the old score back to 50.
                this.angerValue = 50
                this.reason = ""
                this.selectedTopics = UTSArray<Number>()
                this.images = UTSArray<String>()
            } else {
                this.showTip(failText(body, "提交失败"), "error")
            }
        }, fail = fun(_) {
            // Both callbacks close the loading dialog and release isSubmitting before the tip.
            this.hideCustomLoading()
            this.isSubmitting = false
            this.showTip("网络错误，请稍后重试", "error")
        })
        send(options, GenPagesIndexIndexExecuteSubmitRequest1(), GenPagesIndexIndexExecuteSubmitRequest2())
    }

    // ---------- location ----------
    open var clearLocationCheckTimer = ::gen_clearLocationCheckTimer_fn
    open fun gen_clearLocationCheckTimer_fn() {
        // 0 is the idle value; resetting it lets onPageShow start a new locate attempt.
        if (!numberEquals(this.locationCheckTimer, 0)) {
            clearTimeout(this.locationCheckTimer)
            this.locationCheckTimer = 0
        }
    }
    /** Closes the dingwei dialog opened while locating, and no other dialog page. */
    open var closeLocatingDialog = ::gen_closeLocatingDialog_fn
    open fun gen_closeLocatingDialog_fn() {
        // The route is compared without the leading slash used in the URL that opened the dialog.
        val d = this.`$page`.getDialogPages().find(fun(p: UniPage): Boolean { return p.route == "components/dingwei/dingwei" })
        if (d != null) closeDialogPage(CloseDialogPageOptions(dialogPage = d))
    }
    open var showLocationPermissionDialog = ::gen_showLocationPermissionDialog_fn
    open fun gen_showLocationPermissionDialog_fn() {
        // Once per page instance, so repeated failed attempts on later shows do not reopen it.
        if (this.permissionDialogShown) return
        this.permissionDialogShown = true
        // No cancel button and an event name that no listener handles, so the answer is ignored.
        this.openConfirm("需要定位权限", "记录需要你所在的城市，请在系统设置中允许小气包使用定位，回到本页后会重新定位。", "", "我知道了", false)
    }

    // ---------- update and announcement ----------
    /** Keeps the offered version and opens the update dialog when the reply names a newer one. */
    open fun offerUpdate(body: UTSJSONObject?): Boolean {
        val d = body?.getJSON("data")
        // Needs both a success status and a data object.
        if (!isSuccess(body) || d == null) return false
        val url = d.getString("download_url") ?: ""
        // An empty download_url means nothing is offered.
        if (url == "" || !isNewerVersion(d.getNumber("version_code") ?: BuildConfig.VERSION_CODE)) return false
        // updateUrl stays set after the offer, which stops onPageShow from checking again, and is
        // the URL the index-update listener downloads.
        this.updateUrl = url
        this.openConfirm("发现新版本 " + (d.getString("version_name") ?: ""), d.getString("content") ?: "", "index-update", "立即更新")
        // true tells checkNewUpdateAndAnnouncement to leave the announcement to the
        // index-update-closed listener.
        return true
    }
    open var checkNewUpdate = ::gen_checkNewUpdate_fn
    open fun gen_checkNewUpdate_fn() {
        // Used on later shows; unlike the combined check it never leads to an announcement.
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=check_update&version_code=" + BuildConfig.VERSION_CODE, success = fun(res) {
            this.offerUpdate(replyOf(res.data))
        })
        send(options, GenPagesIndexIndexCheckNewUpdateRequest1(), GenPagesIndexIndexCheckNewUpdateRequest2())
    }
    /** Update first; without one the announcement check runs at once (else after the dialog closed). */
    open var checkNewUpdateAndAnnouncement = ::gen_checkNewUpdateAndAnnouncement_fn
    open fun gen_checkNewUpdateAndAnnouncement_fn() {
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=check_update&version_code=" + BuildConfig.VERSION_CODE, success = fun(res) {
            // When nothing is offered or the request fails, the announcement check runs at once;
            // when an update is offered, it waits for index-update-closed.
            if (!this.offerUpdate(replyOf(res.data))) this.checkNewAnnouncement()
        }, fail = fun(_) { this.checkNewAnnouncement() })
        send(options, GenPagesIndexIndexCheckNewUpdateAndAnnouncementRequest1(), GenPagesIndexIndexCheckNewUpdateAndAnnouncementRequest2())
    }
    /** Shows the newest announcement when its id is above last_read_announcement_id (set by the announcements page). */
    open var checkNewAnnouncement = ::gen_checkNewAnnouncement_fn
    open fun gen_checkNewAnnouncement_fn() {
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=get_announcements&page=1", success = fun(res) {
            val body = replyOf(res.data)
            if (!isSuccess(body)) return
            var newest: UTSJSONObject? = null
            // Keeps the item with the highest id; non-object items are skipped and a missing id
            // counts as 0.
            for (item in body!!.getArray<Any?>("data") ?: UTSArray<Any?>()) {
                val obj = item as? UTSJSONObject ?: continue
                if (newest == null || (obj.getNumber("id") ?: 0).toDouble() > (newest.getNumber("id") ?: 0).toDouble()) newest = obj
            }
            if (newest == null) return
            val stored = getStorageSync("last_read_announcement_id")
            // The stored value may be a number or a numeric string: "12" gives 12, while "abc"
            // parses to NaN and is reset to 0 below.
            var lastId = if (stored is Number) stored.toDouble() else if (stored is String && stored != "") parseInt(stored).toDouble() else 0.0
            if (lastId.isNaN()) lastId = 0.0
            // Nothing is stored here, so the notice appears again on later loads until the stored
            // id reaches the newest one.
            if ((newest.getNumber("id") ?: 0).toDouble() > lastId) {
                this.noticeTitle = newest.getString("title") ?: ""
                this.noticeContent = newest.getString("content") ?: ""
                // Starts collapsed; tapping the card toggles noticeExpanded.
                this.noticeExpanded = false
                this.noticeVisible = true
            }
        })
        send(options, GenPagesIndexIndexCheckNewAnnouncementRequest1(), GenPagesIndexIndexCheckNewAnnouncementRequest2())
    }
    open var toggleNoticeExpand = ::gen_toggleNoticeExpand_fn
    open fun gen_toggleNoticeExpand_fn() {
        this.noticeExpanded = !this.noticeExpanded
    }
    open var startDownload = ::gen_startDownload_fn
    open fun gen_startDownload_fn(url: String) {
        // A call while downloading, or with an empty URL, does nothing.
        if (this.isDownloading || url == "") return
        this.isDownloading = true
        this.downloadProgress = 0
        val task = downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess) {
            this.isDownloading = false
            // A finished download with a status other than 200 counts as failed.
            if (numberEquals(res.statusCode, 200)) {
                this.downloadedFilePath = res.tempFilePath
                this.showInstallPrompt()
            } else {
                this.showTip("下载失败", "error")
            }
        }, fail = fun(_: Any?) {
            this.isDownloading = false
            this.showTip("下载失败", "error")
        }))
        // progress is a percent and feeds the download hint in the render.
        task.onProgressUpdate(fun(p) { this.downloadProgress = p.progress })
    }
    open var showInstallPrompt = ::gen_showInstallPrompt_fn
    open fun gen_showInstallPrompt_fn() {
        this.openConfirm("下载完成", "新版本已下载完成，是否立即安装？", "index-install", "立即安装")
    }

    // ---------- slider and scroll ----------
    open var updateAngerValue = ::gen_updateAngerValue_fn
    open fun gen_updateAngerValue_fn(value: Number) {
        // E.g. a slider value of 37.6 becomes 38 and NaN becomes 0.
        this.angerValue = jsRound(clampPercent(value))
    }
    open var onSliderChanging = ::gen_onSliderChanging_fn
    open fun gen_onSliderChanging_fn(e: UniSliderChangeEvent) {
        // Fires continuously while dragging, so the score, texts and ring target follow the thumb.
        this.updateAngerValue(e.detail.value)
    }
    /** On release the blur is redrawn at once, since updateGlassBlur is throttled. */
    open var onSliderChange = ::gen_onSliderChange_fn
    open fun gen_onSliderChange_fn(e: UniSliderChangeEvent) {
        this.updateAngerValue(e.detail.value)
        this.drawGlassBlur()
    }
    /** The mini ring shows once the big ring has scrolled out of view. */
    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        this.scrollTop = e.detail.scrollTop
        // E.g. with ringSize 260, scrolling to 261 shows the mini ring and back to 260 hides it.
        this.showMiniRing = e.detail.scrollTop.toDouble() > this.ringSize.toDouble()
    }

    // ---------- colour ----------
    /** Colour at p (0–100) between the two stops around it; hue goes the short way (330 -> 360). */
    open var getAngerColorRGB = ::gen_getAngerColorRGB_fn
    open fun gen_getAngerColorRGB_fn(percentage: Number): RGBColor {
        val p = clampPercent(percentage)
        var a = this.stops[0]
        var b = this.stops[this.stops.size - 1]
        for (i in 0 until this.stops.size - 1) {
            // The first pair that encloses p wins, so a p exactly on a stop uses the pair that
            // ends there.
            if (p >= this.stops[i][0] && p <= this.stops[i + 1][0]) {
                a = this.stops[i]
                b = this.stops[i + 1]
                break
            }
        }
        // t is p's place between the two stops, e.g. stops at 30 and 45 with p = 40 give t = 10 /
        // 15 ≈ 0.67.
        val t = if (b[0] > a[0]) (p - a[0]) / (b[0] - a[0]) else 0.0
        var dh = b[1] - a[1]
        // Goes the shorter way round: hues 330 and 10 give dh = −320 + 360 = 40, so the blend
        // passes through 0 rather than through green.
        if (dh > 180) dh -= 360
        if (dh < -180) dh += 360
        // Wrapped into 0..360 because a[1] + dh·t can pass 360, e.g. 330 + 40 = 370 becomes 10.
        val h = ((a[1] + dh * t) % 360 + 360) % 360
        // Saturation and lightness blend linearly with the same t.
        return this.hslToRgb(h, a[2] + (b[2] - a[2]) * t, a[3] + (b[3] - a[3]) * t)
    }
    open var getAngerColorHex = ::gen_getAngerColorHex_fn
    open fun gen_getAngerColorHex_fn(percentage: Number): String {
        val c = this.getAngerColorRGB(percentage)
        return this.rgbToHex(c.r, c.g, c.b)
    }
    /** Bands on the stop positions; ranking's getLevelText uses the same ones. */
    open var getAngerStatusText = ::gen_getAngerStatusText_fn
    open fun gen_getAngerStatusText_fn(percentage: Number): String {
        val p = clampPercent(percentage)
        // Each band includes its lower bound, so exactly 15 already gives the second text.
        return if (p < 15) "心如止水" else if (p < 30) "略有不爽" else if (p < 45) "有点烦躁" else if (p < 60) "心生怒意" else if (p < 75) "相当生气" else if (p < 85) "怒火中烧" else if (p < 93) "暴跳如雷" else "怒不可遏"
    }
    /** A lighter colour of the same hue, for glow and pulse. */
    open var getGlowColor = ::gen_getGlowColor_fn
    open fun gen_getGlowColor_fn(percentage: Number): RGBColor {
        val c = this.getAngerColorRGB(percentage)
        // Saturation 100 and lightness 70 keep the hue but make it fully saturated and brighter.
        return this.hslToRgb(this.rgbToHue(c.r, c.g, c.b), 100, 70)
    }
    /** Stop colours below p plus the colour at p; positions rescaled to 0..1 over the drawn arc. */
    open var getGradientConfig = ::gen_getGradientConfig_fn
    open fun gen_getGradientConfig_fn(percentage: Number): GradientConfig {
        val p = clampPercent(percentage)
        val colors = UTSArray<RGBColor>()
        val positions = UTSArray<Number>()
        // At p = 0 no stop is taken and nothing is divided by p; the result is one colour at
        // position 0.
        if (p > 0) {
            for (st in this.stops) {
                if (st[0] < p) {
                    colors.push(this.hslToRgb(st[1], st[2], st[3]))
                    // Positions are scaled to the drawn arc, e.g. with p = 60 a stop at 30 lands
                    // at 0.5.
                    positions.push(st[0] / p)
                }
            }
        }
        colors.push(this.getAngerColorRGB(p))
        // The colour at p closes the list at position 1, the end of the arc.
        positions.push(if (p > 0) 1 else 0)
        return GradientConfig(colors = colors, positions = positions)
    }
    /** Colour at t (0..1) between the surrounding positions, eased with smoothstep. */
    open var interpolateGradient = ::gen_interpolateGradient_fn
    open fun gen_interpolateGradient_fn(config: GradientConfig, t: Number): RGBColor {
        val n = config.colors.size
        if (n == 0) return RGBColor(0, 0, 0)
        val tt = min(1.0, max(0.0, t.toDouble()))
        for (i in 0 until n - 1) {
            val pa = config.positions[i].toDouble()
            val pb = config.positions[i + 1].toDouble()
            // The first segment whose end is at or past t is used; a t before the first position
            // gets local 0 through the max.
            if (tt <= pb) {
                // Two equal positions give local 1, i.e. the later colour.
                val local = if (pb > pa) max(0.0, (tt - pa) / (pb - pa)) else 1.0
                // Smoothstep eases the blend near the segment joins: local 0.25 gives 0.15625.
                val e = this.smoothstep(local).toDouble()
                val ca = config.colors[i]
                val cb = config.colors[i + 1]
                return RGBColor(jsRound(ca.r.toDouble() + (cb.r.toDouble() - ca.r.toDouble()) * e), jsRound(ca.g.toDouble() + (cb.g.toDouble() - ca.g.toDouble()) * e), jsRound(ca.b.toDouble() + (cb.b.toDouble() - ca.b.toDouble()) * e))
            }
        }
        // Reached only when t lies past the last position; returns a new RGBColor with the last
        // colour's channels.
        val last = config.colors[n - 1]
        return RGBColor(last.r, last.g, last.b)
    }
    open var smoothstep = ::gen_smoothstep_fn
    open fun gen_smoothstep_fn(t: Number): Number {
        val x = min(1.0, max(0.0, t.toDouble()))
        // Computes 3x² − 2x³: 0 gives 0, 0.5 gives 0.5 and 1 gives 1, with zero slope at both
        // ends.
        return x * x * (3 - 2 * x)
    }
    /** h in degrees, s and l in percent; channels rounded to 0..255. */
    open var hslToRgb = ::gen_hslToRgb_fn
    open fun gen_hslToRgb_fn(h: Number, s: Number, l: Number): RGBColor {
        // Hue is wrapped, so −30 becomes 330; s and l are divided by 100 and clamped to 0..1.
        val hh = ((h.toDouble() % 360) + 360) % 360
        val ss = min(1.0, max(0.0, s.toDouble() / 100))
        val ll = min(1.0, max(0.0, l.toDouble() / 100))
        // Chroma c, the middle component x and the offset m follow the usual HSL conversion; h 30,
        // s 100, l 50 gives c 1, x 0.5, m 0 and so RGB 255, 128, 0.
        val c = (1 - abs(2 * ll - 1)) * ss
        val x = c * (1 - abs((hh / 60) % 2 - 1))
        val m = ll - c / 2
        val rgb = if (hh < 60) doubleArrayOf(c, x, 0.0) else if (hh < 120) doubleArrayOf(x, c, 0.0) else if (hh < 180) doubleArrayOf(0.0, c, x) else if (hh < 240) doubleArrayOf(0.0, x, c) else if (hh < 300) doubleArrayOf(x, 0.0, c) else doubleArrayOf(c, 0.0, x)
        return RGBColor(jsRound((rgb[0] + m) * 255), jsRound((rgb[1] + m) * 255), jsRound((rgb[2] + m) * 255))
    }
    /** "#rrggbb", each channel rounded and clamped to 0..255. */
    open var rgbToHex = ::gen_rgbToHex_fn
    open fun gen_rgbToHex_fn(r: Number, g: Number, b: Number): String {
        // %02x gives two lowercase hex digits, e.g. 255 gives "ff" and 7 gives "07"; values
        // outside 0..255 are clamped first.
        fun hex2(v: Number): String = String.format("%02x", min(255, max(0, jsRound(v.toDouble()))))
        return "#" + hex2(r) + hex2(g) + hex2(b)
    }
    /** Hue in degrees, 0 ≤ h < 360 (0 for greys). */
    open var rgbToHue = ::gen_rgbToHue_fn
    open fun gen_rgbToHue_fn(r: Number, g: Number, b: Number): Number {
        val rr = r.toDouble() / 255
        val gg = g.toDouble() / 255
        val bb = b.toDouble() / 255
        val mx = max(rr, max(gg, bb))
        val d = mx - min(rr, min(gg, bb))
        // Greys have no hue, so 0 is returned.
        if (d == 0.0) return 0
        // The formula depends on which channel is largest; the red case can come out negative,
        // which the + 360 and modulo below correct.
        val h = if (mx == rr) ((gg - bb) / d) % 6 else if (mx == gg) (bb - rr) / d + 2 else (rr - gg) / d + 4
        // E.g. r 255, g 0, b 128: red is largest, h ≈ −0.502, times 60 is about −30, plus 360
        // gives about 330.
        return (h * 60 + 360) % 360
    }

    // ---------- canvas ----------
    /** Ring size from the window: 70% of its width, at most 280. */
    open var initLayout = ::gen_initLayout_fn
    open fun gen_initLayout_fn() {
        val info = getWindowInfo()
        this.windowWidth = info.windowWidth
        this.windowHeight = info.windowHeight
        // A 375-wide window gives min(262.5, 280), floored to 262; windows 400 or wider cap at
        // 280.
        val size = floor(min(info.windowWidth.toDouble() * 0.7, 280.0)).toInt()
        this.ringSize = size
        this.centerX = size / 2.0
        this.centerY = size / 2.0
        this.trackWidth = 16
        // room outside the track for the glow and the pulse ring
        this.radius = size / 2.0 - 16 - 10
    }
    open var initCanvas = ::gen_initCanvas_fn
    open fun gen_initCanvas_fn() {
        createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = "angerCanvas", component = this, success = fun(context: CanvasContext) {
            // The loop starts only once this context exists, and the display begins at the current
            // score, so it does not animate up from 0.
            this.ringCtx = context.getContext("2d")
            this.displayPercent = this.angerValue
            this.startAnimationLoop()
        }))
    }
    open var initMiniCanvas = ::gen_initMiniCanvas_fn
    open fun gen_initMiniCanvas_fn() {
        createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = "miniCanvas", component = this, success = fun(context: CanvasContext) {
            // Nothing is drawn here; animationStep paints the mini ring while showMiniRing is
            // true.
            this.miniCtx = context.getContext("2d")
        }))
    }
    open var initRealGlassBlur = ::gen_initRealGlassBlur_fn
    open fun gen_initRealGlassBlur_fn() {
        createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = "glassCanvas", component = this, success = fun(context: CanvasContext) {
            this.blurCtx = context.getContext("2d")
            // updateGlassBlur does nothing until this is true.
            this.glassBlurReady = this.blurCtx != null
            // First paint right away instead of waiting for the throttle.
            this.drawGlassBlur()
        }))
    }
    // Each frame clears the window's size, which covers any canvas of the page.
    private fun clearAll(ctx: CanvasRenderingContext2D) = ctx.clearRect(0, 0, this.windowWidth, this.windowHeight)
    /** Three soft blobs in the anger colour behind the ring. */
    open var drawGlassBlur = ::gen_drawGlassBlur_fn
    open fun gen_drawGlassBlur_fn() {
        val ctx = this.blurCtx ?: return
        // Stamped before drawing, so the 200 ms throttle counts from every draw, including slider
        // releases.
        this.lastGlassBlurTime = Date.now()
        val c = this.getAngerColorRGB(this.displayPercent)
        val rgb = "" + c.r + "," + c.g + "," + c.b
        val s = this.ringSize.toDouble()
        clearAll(ctx)
        // Each triple is centre x, centre y and radius as fractions of ringSize; with 260 the
        // first blob sits at 78, 91 with radius 117.
        for (blob in listOf(doubleArrayOf(0.3, 0.35, 0.45), doubleArrayOf(0.7, 0.4, 0.4), doubleArrayOf(0.5, 0.75, 0.5))) {
            val g = ctx.createRadialGradient(s * blob[0], s * blob[1], 0, s * blob[0], s * blob[1], s * blob[2])
            g.addColorStop(0, "rgba(" + rgb + ",0.35)")
            g.addColorStop(1, "rgba(" + rgb + ",0)")
            ctx.fillStyle = g
            // Each gradient fills the whole square, and the translucent layers stack where blobs
            // overlap.
            ctx.fillRect(0, 0, s, s)
        }
    }
    /** Redraws the blur at most every 200 ms. */
    open var updateGlassBlur = ::gen_updateGlassBlur_fn
    open fun gen_updateGlassBlur_fn() {
        // Skipped until the blur canvas exists and while under 200 ms passed since the last draw;
        // at 16 ms frames that is about every 13th frame.
        if (!this.glassBlurReady || Date.now().toDouble() - this.lastGlassBlurTime.toDouble() < 200) return
        this.drawGlassBlur()
    }
    open var startAnimationLoop = ::gen_startAnimationLoop_fn
    open fun gen_startAnimationLoop_fn() {
        // Cancelling first keeps a single chain of timeouts, whichever caller starts it.
        this.cancelAnimation()
        // 0 makes the first frame assume a 16 ms step.
        this.lastTimestamp = 0
        this.animationId = setTimeout(fun() { this.animationStep(Date.now()) }, 16)
    }
    open var cancelAnimation = ::gen_cancelAnimation_fn
    open fun gen_cancelAnimation_fn() {
        if (!numberEquals(this.animationId, 0)) {
            clearTimeout(this.animationId)
            this.animationId = 0
        }
    }
    /** One frame: ease displayPercent toward angerValue, advance the pulse, draw, schedule the next. */
    open var animationStep = ::gen_animationStep_fn
    open fun gen_animationStep_fn(timestamp: Number) {
        // Elapsed time since the previous frame, clamped at zero.
        val dt = if (numberEquals(this.lastTimestamp, 0)) 16.0 else max(0.0, timestamp.toDouble() - this.lastTimestamp.toDouble())
        this.lastTimestamp = timestamp
        val target = this.angerValue.toDouble()
        var shown = this.displayPercent.toDouble()
        // Each frame closes dt / 150 of the gap: a 16 ms frame closes about 10.7%, and a gap of
        // 150 ms or more jumps straight to the target.
        shown += (target - shown) * min(1.0, dt / 150)
        // Snapping within 0.2 ends the easing instead of approaching the target forever.
        if (abs(target - shown) < 0.2) shown = target
        this.displayPercent = shown
        // 1.6π radians per second is 0.8 turns, so one full pulse takes 1.25 s.
        this.pulsePhase = (this.pulsePhase.toDouble() + dt / 1000 * PI * 1.6) % (2 * PI)
        this.drawEnhancedRing(shown)
        if (this.showMiniRing) this.drawMiniRing(shown)
        this.updateGlassBlur()
        // Rescheduled at the end of every frame; cancelAnimation clears whichever id is current.
        this.animationId = setTimeout(fun() { this.animationStep(Date.now()) }, 16)
    }
    /** index is the percent to draw (0–100). */
    open var drawEnhancedRing = ::gen_drawEnhancedRing_fn
    open fun gen_drawEnhancedRing_fn(index: Number) {
        val ctx = this.ringCtx ?: return
        val p = clampPercent(index)
        clearAll(ctx)
        this.drawBackgroundTrack(ctx, this.centerX, this.centerY, this.radius, this.trackWidth)
        if (p > 0) {
            // Angles start at the top (−π/2) and run clockwise; 25 percent ends at 0 rad, the
            // right side.
            val angle = -PI / 2 + 2 * PI * p / 100
            this.drawArcGradientProgress(ctx, this.centerX, this.centerY, this.radius, p)
            this.drawOuterGlow(ctx, this.centerX, this.centerY, this.radius, angle)
            this.drawEndCap(ctx, this.centerX, this.centerY, this.radius, angle)
        }
        // The pulse ring is drawn even at 0 percent.
        this.drawPulseRing(ctx, this.centerX, this.centerY, this.radius)
    }
    open var drawBackgroundTrack = ::gen_drawBackgroundTrack_fn
    open fun gen_drawBackgroundTrack_fn(ctx: CanvasRenderingContext2D, x: Number, y: Number, radius: Number, trackWidth: Number) {
        ctx.beginPath()
        // A full light-grey circle drawn first, so the progress arc covers its start.
        ctx.arc(x, y, radius, 0, 2 * PI, false)
        ctx.lineWidth = trackWidth
        ctx.strokeStyle = "#eeeef2"
        ctx.stroke()
    }
    /** The arc from the top, in short segments each stroked with the gradient colour at its middle. */
    open var drawArcGradientProgress = ::gen_drawArcGradientProgress_fn
    open fun gen_drawArcGradientProgress_fn(ctx: CanvasRenderingContext2D, x: Number, y: Number, radius: Number, percent: Number) {
        val p = clampPercent(percent)
        if (p <= 0) return
        val config = this.getGradientConfig(p)
        val sweep = 2 * PI * p / 100
        // One segment per 2 percent, at least one; 37 percent gives ceil(18.5) = 19 segments.
        val n = max(1, ceil(p / 2).toInt())
        ctx.lineWidth = this.trackWidth
        // Round caps make neighbouring segments overlap slightly, which hides the joins between
        // colours.
        ctx.lineCap = "round"
        for (i in 0 until n) {
            // Each segment takes the colour at its middle, the fraction (i + 0.5) / n of the arc.
            val c = this.interpolateGradient(config, (i + 0.5) / n)
            ctx.beginPath()
            ctx.arc(x, y, radius, -PI / 2 + sweep * i / n, -PI / 2 + sweep * (i + 1) / n, false)
            ctx.strokeStyle = this.rgbToHex(c.r, c.g, c.b)
            ctx.stroke()
        }
    }
    /**
     * Inverse of the angle formula in drawEnhancedRing; 0 rad gives 25.
     */
    private fun percentOfAngle(angle: Number): Double = clampPercent((angle.toDouble() + PI / 2) / (2 * PI) * 100)
    /** A blurred, wider, translucent copy of the progress arc up to angle. */
    open var drawOuterGlow = ::gen_drawOuterGlow_fn
    open fun gen_drawOuterGlow_fn(ctx: CanvasRenderingContext2D, x: Number, y: Number, radius: Number, angle: Number) {
        val g = this.getGlowColor(percentOfAngle(angle))
        // save and restore keep the shadow and alpha from leaking into later draws on the same
        // context.
        ctx.save()
        ctx.shadowBlur = 18
        ctx.shadowColor = this.rgbToHex(g.r, g.g, g.b)
        ctx.globalAlpha = 0.35
        // 6 px wider than the track, so the glow shows 3 px on each side of the arc.
        ctx.lineWidth = this.trackWidth.toDouble() + 6
        ctx.strokeStyle = this.rgbToHex(g.r, g.g, g.b)
        ctx.beginPath()
        ctx.arc(x, y, radius, -PI / 2, angle, false)
        ctx.stroke()
        ctx.restore()
    }
    /** A white knob at the end of the arc with a dot in the anger colour. */
    open var drawEndCap = ::gen_drawEndCap_fn
    open fun gen_drawEndCap_fn(ctx: CanvasRenderingContext2D, x: Number, y: Number, radius: Number, angle: Number) {
        // Centre of the knob, on the track at the given angle.
        val cx = x.toDouble() + radius.toDouble() * cos(angle.toDouble())
        val cy = y.toDouble() + radius.toDouble() * sin(angle.toDouble())
        val w = this.trackWidth.toDouble()
        ctx.save()
        ctx.shadowBlur = 8
        ctx.shadowColor = "rgba(0,0,0,0.2)"
        ctx.fillStyle = "#ffffff"
        ctx.beginPath()
        // Radius w / 2 + 2, i.e. 10 for the 16 px track, so the knob overhangs the track by 2 px.
        ctx.arc(cx, cy, w / 2 + 2, 0, 2 * PI, false)
        ctx.fill()
        ctx.restore()
        ctx.fillStyle = this.getAngerColorHex(percentOfAngle(angle))
        ctx.beginPath()
        // Inner dot of radius 4 for the 16 px track.
        ctx.arc(cx, cy, w / 4, 0, 2 * PI, false)
        ctx.fill()
    }
    /** A thin ring outside the track that breathes with pulsePhase. */
    open var drawPulseRing = ::gen_drawPulseRing_fn
    open fun gen_drawPulseRing_fn(ctx: CanvasRenderingContext2D, x: Number, y: Number, radius: Number) {
        // k swings between 0 and 1 with the phase; alpha runs from 0.15 to 0.4 and the radius
        // grows by up to 5 px.
        val k = (sin(this.pulsePhase.toDouble()) + 1) / 2
        ctx.save()
        ctx.globalAlpha = 0.15 + 0.25 * k
        ctx.strokeStyle = this.getAngerColorHex(this.displayPercent)
        ctx.lineWidth = 2
        ctx.beginPath()
        // Starts 4 px outside the track's outer edge: with radius 104 and track 16 that is 116 to
        // 121.
        ctx.arc(x, y, radius.toDouble() + this.trackWidth.toDouble() / 2 + 4 + 5 * k, 0, 2 * PI, false)
        ctx.stroke()
        ctx.restore()
    }
    /** The small ring shown while the page is scrolled (40×40 canvas). */
    open var drawMiniRing = ::gen_drawMiniRing_fn
    open fun gen_drawMiniRing_fn(percent: Number) {
        val ctx = this.miniCtx ?: return
        val p = clampPercent(percent)
        clearAll(ctx)
        ctx.lineWidth = 4
        ctx.strokeStyle = "#eeeef2"
        ctx.beginPath()
        // Fixed geometry for the 40×40 canvas: centre 20 and radius 16 with a 4 px line leave a 2
        // px margin.
        ctx.arc(20, 20, 16, 0, 2 * PI, false)
        ctx.stroke()
        if (p > 0) {
            ctx.lineCap = "round"
            ctx.strokeStyle = this.getAngerColorHex(p)
            // Same top start and clockwise direction as the big ring, but in a single colour
            // instead of the gradient.
            ctx.beginPath()
            ctx.arc(20, 20, 16, -PI / 2, -PI / 2 + 2 * PI * p / 100, false)
            ctx.stroke()
        }
    }

    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _component_tishi = resolveEasyComponent("tishi", GenComponentsTishiTishiClass)
        // One colour drives the score, status, slider and mini texts, so they follow angerValue at
        // once rather than the eased displayPercent.
        val color = this.getAngerColorHex(this.angerValue)
        val size = this.ringSize.toString(10) + "px"
        // In the ring square glassCanvas comes before angerCanvas, so the ring is painted over the
        // blur; both canvases and the score text are absolutely placed at the same size.
        return _cE("view", _uM("class" to "page"), _uA(
            _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "onScroll" to this.onScroll), _uA(
                if (this.noticeVisible) {
                    // Tapping the card toggles the full text; the link inside uses stop so it does
                    // not toggle as well.
                    _cE("view", _uM("key" to 0, "class" to "card", "onClick" to this.toggleNoticeExpand), _uA(
                        _cE("text", _uM("class" to "notice-title"), "公告：" + this.noticeTitle, 1),
                        if (this.noticeExpanded) {
                            _cE("view", _uM("key" to 0), _uA(
                                _cE("text", _uM("class" to "notice-content"), this.noticeContent, 1),
                                _cE("text", _uM("class" to "link", "onClick" to withModifiers(fun() {
                                    // the announcements page marks them read
                                    this.noticeVisible = false
                                    // The card is hidden first, so it stays gone when the user
                                    // comes back to this tab.
                                    navigateTo(NavigateToOptions(url = "/pages/announcements/announcements"))
                                }, _uA("stop"))), "查看全部公告")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "card ring-card"), _uA(
                    _cE("view", _uM("class" to "ring-wrap", "style" to _nS(_uM("width" to size, "height" to size))), _uA(
                        _cE("canvas", _uM("id" to "glassCanvas", "class" to "ring-canvas", "style" to _nS(_uM("width" to size, "height" to size)))),
                        _cE("canvas", _uM("id" to "angerCanvas", "class" to "ring-canvas", "style" to _nS(_uM("width" to size, "height" to size)))),
                        _cE("view", _uM("class" to "ring-center"), _uA(
                            _cE("text", _uM("class" to "score", "style" to _nS(_uM("color" to color))), _tD(this.angerValue), 1),
                            _cE("text", _uM("class" to "status", "style" to _nS(_uM("color" to color))), this.getAngerStatusText(this.angerValue), 1)
                        ))
                    ), 4),
                    _cE("slider", _uM("class" to "slider", "value" to this.angerValue, "min" to 0, "max" to 100, "step" to 1, "activeColor" to color, "onChanging" to this.onSliderChanging, "onChange" to this.onSliderChange), null, 8, _uA("value", "activeColor"))
                )),
                _cE("view", _uM("class" to "card"), _uA(
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE("text", _uM("class" to "label"), "话题"),
                        _cE("text", _uM("class" to "link", "onClick" to this.clearTopics), "清空自定义")
                    )),
                    _cE("view", _uM("class" to "wrap"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(this.topics, fun(topic, index, __index, _cached): Any {
                            // Topics are keyed by id, while taps pass the list index that
                            // toggleTopic and deleteTopic look up.
                            return _cE("view", _uM("key" to topic.id, "class" to _nC(_uA("topic", _uM("topic-selected" to this.isSelected(topic.id)))), "onClick" to fun() { this.toggleTopic(index) }), _uA(
                                _cE("text", null, this.topicName(index), 1),
                                if (topic.device_id == this.deviceId) {
                                    // stop keeps the delete tap from also toggling the topic's
                                    // selection.
                                    _cE("text", _uM("key" to 0, "class" to "del", "onClick" to withModifiers(fun() { this.deleteTopic(index, topic.name) }, _uA("stop"))), "×")
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 10, _uA("onClick"))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE("input", _uM("class" to "input", "modelValue" to this.customTopic, "onInput" to fun(e: UniInputEvent) { this.customTopic = e.detail.value }, "placeholder" to "添加自定义话题", "maxlength" to 10), null, 40, _uA("modelValue", "onInput")),
                        _cE("text", _uM("class" to "link", "onClick" to this.addCustomTopic), "添加")
                    ))
                )),
                _cE("view", _uM("class" to "card"), _uA(
                    _cE("text", _uM("class" to "label"), "为什么生气"),
                    _cE("textarea", _uM("class" to "input", "modelValue" to this.reason, "onInput" to fun(e: UniInputEvent) { this.reason = e.detail.value }, "placeholder" to "说说让你生气的事…", "maxlength" to 200), null, 40, _uA("modelValue", "onInput")),
                    _cE("view", _uM("class" to "wrap"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(this.images, fun(url, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to url, "class" to "thumb"), _uA(
                                _cE("image", _uM("class" to "thumb", "src" to url, "mode" to "aspectFill", "onClick" to fun() { this.previewImage(url) }), null, 8, _uA("src", "onClick")),
                                _cE("text", _uM("class" to "del", "onClick" to fun() { this.deleteImage(index) }), "×", 8, _uA("onClick"))
                            ))
                        }), 128),
                        if (this.images.size < 9) {
                            // The add tile is rendered only below 9 images, matching the limit in
                            // chooseImage.
                            _cE("view", _uM("key" to 0, "class" to "thumb add", "onClick" to this.chooseImage), _uA(_cE("text", null, "+")))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                )),
                _cE("view", _uM("class" to "submit-btn", "onClick" to this.submitAnger), _uA(
                    _cE("text", _uM("class" to "submit-text"), if (this.isSubmitting) "提交中..." else "提交记录", 1)
                ), 8, _uA("onClick")),
                if (this.isDownloading) {
                    // downloadProgress, set by onProgressUpdate, redraws this line as the download
                    // runs.
                    _cE("text", _uM("key" to 0, "class" to "hint"), "新版本下载中 " + this.downloadProgress.toString(10) + "%", 1)
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA("onScroll")),
            _cE("view", _uM("class" to "mini-ring", "style" to _nS(_uM("display" to (if (this.showMiniRing) "flex" else "none")))), _uA(
                _cE("canvas", _uM("id" to "miniCanvas", "class" to "mini-canvas")),
                _cE("text", _uM("class" to "mini-text", "style" to _nS(_uM("color" to color))), _tD(this.angerValue), 1)
            ), 4),
            _cV(_component_tishi, _uM("visible" to this.toast.visible, "message" to this.toast.message, "type" to this.toast.type, "position" to this.toast.position, "duration" to this.toast.duration, "onClose" to fun() {
                // Resetting visible lets showTip show a tip again, even one with the same message.
                this.toast.visible = false
            }), null, 8, _uA("visible", "message", "type", "position", "duration", "onClose"))
        ))
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // ring-canvas and ring-center are absolute, stacking both canvases and the score
                // text in one square; mini-ring is fixed in the top right corner.
                return _uM("page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f7f8fa")), "scroll" to _pS(_uM("flex" to 1, "padding" to 14)), "card" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to 16, "padding" to 14, "marginBottom" to 12)), "ring-card" to _pS(_uM("alignItems" to "center")), "ring-canvas" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0)), "ring-center" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center")), "score" to _pS(_uM("fontSize" to 44, "fontWeight" to "bold")), "row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 8)), "wrap" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "link" to _pS(_uM("fontSize" to 13, "color" to "#FF9F43")), "topic" to _pS(_uM("flexDirection" to "row", "padding" to 6, "marginRight" to 8, "marginBottom" to 8, "borderRadius" to 999, "backgroundColor" to "#f1f2f5")), "topic-selected" to _pS(_uM("backgroundColor" to "#ffe7cf")), "thumb" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8)), "submit-btn" to _pS(_uM("height" to 46, "borderRadius" to 999, "backgroundColor" to "#FF9F43", "alignItems" to "center", "justifyContent" to "center")), "submit-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)), "mini-ring" to _pS(_uM("position" to "fixed", "top" to 12, "right" to 12, "width" to 48, "height" to 48, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff", "borderRadius" to 24)), "mini-canvas" to _pS(_uM("position" to "absolute", "left" to 4, "top" to 4, "width" to 40, "height" to 40)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("tishi" to GenComponentsTishiTishiClass)
    }
}
