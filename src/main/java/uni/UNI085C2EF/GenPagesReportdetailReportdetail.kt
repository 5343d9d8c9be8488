/*
 * Builds a page where the user reports a log entry. It reads log_id from the launch options, shows
 * evidence images passed in through storage, collects a reason of up to 200 characters and POSTs
 * it together with the device id. Lifecycle hooks registered in the constructor fill logId, images
 * and deviceId, and the image storage key is removed on unload. submitReport checks its inputs,
 * opens a loading dialog and sends the request. Each request callback closes that dialog and
 * writes the outcome into the toast state that the tishi component renders.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import io.dcloud.uts.gson.reflect.TypeToken

open class GenPagesReportdetailReportdetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
        // onLoad reads the launch options once. Without log_id, logId keeps its default of 0,
        // which submitReport rejects before anything is sent.
        onLoad(fun(options: OnLoadOptions){
            if (options["log_id"] != null) {
                // parseInt turns the query text into a Number, so "42" becomes 42.
                this.logId = parseInt(options["log_id"]!!)
            }
            // The images must be stored as JSON text that parses to an array of strings. If
            // parsing or the cast throws, the error is swallowed and images stays empty, so the
            // evidence area is not rendered.
            val tempData = getStorageSync("report_temp_images")
            if (tempData != null && tempData != "") {
                try {
                    this.images = JSON.parse(tempData as String) as UTSArray<String>
                }
                catch (e: Throwable) {}
            }
        }, __ins)
        // Removing the key on unload means a later opening of this page cannot pick up images left
        // from this one.
        onUnload(fun(){
            removeStorageSync("report_temp_images")
        }
        , __ins)
        // deviceId is read again on every show rather than once on load, so a value stored while
        // the page was hidden is seen when it returns.
        onPageShow(fun(){
            val storedId = getStorageSync("device_id")
            this.deviceId = storedId as String
        }
        , __ins)
    }
    /**
     * Defaults are an empty reason and device id, logId 0 meaning not set, no images, and a
     * hidden, centered info toast with duration 2000.
     */
    override fun data(): Map<String, Any?> {
        return _uM("reportReason" to "", "deviceId" to "", "logId" to 0, "images" to UTSArray<String>(), "toast" to ToastData__5(visible = false, message = "", type = "info", position = "center", duration = 2000))
    }
    /**
     * Each property reads and writes the reactive $data map under its own name, so assigning to it
     * re-renders the page.
     */
    open var reportReason: String by `$data`
    open var deviceId: String by `$data`
    open var logId: Number by `$data`
    open var images: UTSArray<String> by `$data`
    open var toast: ToastData__5 by `$data`
    /**
     * previewImage and submitReport hold function references, so $render can pass them straight in
     * as handlers while the gen_*_fn bodies stay overridable.
     */
    open var previewImage = ::gen_previewImage_fn
    /**
     * The image list is joined with commas and URI-encoded into a single urls parameter, and index
     * is written in base 10. For example, ["a","b"] with index 1 gives urls=a%2Cb&index=1.
     */
    open fun gen_previewImage_fn(images: UTSArray<String>, index: Number) {
        navigateTo(NavigateToOptions(url = "/pages/preview/preview?urls=" + encodeURIComponent(images.join(",")) + "&index=" + index.toString(10), animationType = "slide-in-bottom", animationDuration = 300))
    }
    /**
     * showTip mutates the toast object bound to tishi, which shows it. position and duration keep
     * their data() values, and hiding is left to the component's onClose.
     */
    open fun showTip(message: String, type: String = "info") {
        this.toast.message = message
        this.toast.type = type
        this.toast.visible = true
    }
    open var submitReport = ::gen_submitReport_fn
    open fun gen_submitReport_fn() {
        // A logId of 0 is what remains when the page opened without log_id, so the report is
        // refused before any dialog opens.
        if (numberEquals(this.logId, 0)) {
            this.showTip("参数错误", "warning")
            return
        }
        // Blank or whitespace-only reasons are rejected here, before the dialog opens, so neither
        // early return leaves a loading dialog behind.
        if (this.reportReason == null || this.reportReason.trim().toString() == "") {
            this.showTip("请输入举报理由", "warning")
            return
        }
        // The loading dialog opened here stays up until one of the request callbacks calls
        // closeDialogPage.
        openDialogPage(OpenDialogPageOptions(url = "/components/jiazaizhong/jiazaizhong?text=提交中...&themeColor=%23FF9F43&showMask=true", animationType = "fade-in"))
        val url = API_BASE_URL + "?action=report"
        // The body carries only device_id, log_id and note. The evidence images shown on the page
        // are not sent.
        val data: UTSJSONObject = _uO(
            "device_id" to this.deviceId,
            "log_id" to this.logId,
            "note" to this.reportReason
        )
        val options = RequestOptions<Any>(url = url, data = data, method = "POST", success = fun(res){
            // The dialog is closed first, so the toast that follows is not hidden beneath it.
            closeDialogPage(null)
            // Only a status of "success" counts as accepted. Any other reply shows the server's
            // message field as an error, or 网络错误 when the reply has none.
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            // If data is not a JSON object, the as? cast falls back to an empty object. The status
            // check then fails and the generic error appears.
            if (result["status"] == "success") {
                this.showTip("举报成功", "success")
                // Clearing the reason also empties the textarea through its modelValue binding.
                this.reportReason = ""
                // The 1500 ms wait lets the success toast be read before the page goes back.
                setTimeout(fun(){
                    navigateBack(null)
                }, 1500)
            }
             else {
                this.showTip(result["message"] as? String ?: "网络错误", "error")
            }
        }
        , fail = fun(err){
            // A transport failure shows the same generic text as a reply that carries no message.
            closeDialogPage(null)
            this.showTip("网络错误", "error")
        }
        )
        // Response type info for the network listener
        val type: Type = object : TypeToken<Any>() {}.type
        // Anonymous TypeToken subclasses capture the generic argument, here Any, so the listener
        // receives both the Type and its raw class name, matching RequestOptions<Any>.
        val clzName = object : TypeToken<Any>() {}.rawType.name
        // Building the options above sends nothing; the request goes out only with this call.
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, clzName))
    }
    companion object {
        /**
         * Page styles are merged with the app-wide GenApp.styles and computed once, on first
         * access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * styles0 builds a new map on each access, and its class names match those used in
         * $render.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundImage" to "linear-gradient(180deg, #fff2df 0%, #fff7ef 32%, #f7f8ff 100%)", "backgroundColor" to "rgba(0,0,0,0)")), "scroll-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "width" to "100%", "boxSizing" to "border-box", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14)), "form-container" to _pS(_uM("paddingTop" to 6)), "card" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.96)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "marginTop" to 10, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0, "boxSizing" to "border-box", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(17,24,39,0.06)", "borderRightColor" to "rgba(17,24,39,0.06)", "borderBottomColor" to "rgba(17,24,39,0.06)", "borderLeftColor" to "rgba(17,24,39,0.06)", "boxShadow" to "0 10px 24px rgba(17, 24, 39, 0.06)")), "field-head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 10)), "field-label" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#111827")), "field-hint" to _pS(_uM("fontSize" to 12, "color" to "#6b7280")), "field-textarea" to _pS(_uM("width" to "100%", "minHeight" to 170, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "boxSizing" to "border-box", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(17,24,39,0.1)", "borderRightColor" to "rgba(17,24,39,0.1)", "borderBottomColor" to "rgba(17,24,39,0.1)", "borderLeftColor" to "rgba(17,24,39,0.1)", "backgroundColor" to "rgba(249,250,251,1)", "fontSize" to 14, "color" to "#111827", "lineHeight" to 1.7)), "submit-wrap" to _pS(_uM("marginTop" to 8, "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "submit-btn" to _pS(_uM("width" to "100%", "height" to 46, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#ff7a3d", "boxShadow" to "0 10px 22px rgba(255, 122, 61, 0.22)", "overflow" to "hidden")), "submit-btn-hover" to _pS(_uM("opacity" to 0.9, "transform" to "translateY(1px)")), "submit-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to "bold", "letterSpacing" to 0.4)), "tips" to _pS(_uM("marginTop" to 10, "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6)), "tips-text" to _pS(_uM("fontSize" to 12, "color" to "#6b7280", "textAlign" to "center", "lineHeight" to 1.6)), "safe-bottom" to _pS(_uM("height" to 24, "width" to "100%")), "evidence-area" to _pS(_uM("marginBottom" to 16, "paddingBottom" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F0F0")), "evidence-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "evidence-img" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 10, "marginBottom" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#F5F5F5")))
            }
        /**
         * These companion fields describe the page as a component: attributes are inherited, and
         * it declares no injects, emits or props.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * Registering tishi here lets $render resolve it by name.
         */
        var components: Map<String, CreateVueComponent> = _uM("tishi" to GenComponentsTishiTishiClass)
    }
    /**
     * The tree is a scroll area holding the optional image strip, the reason textarea and the
     * submit button. The tishi toast sits outside the scroll area so it overlays the page. The
     * button passes the submitReport reference directly and applies submit-btn-hover while
     * pressed. The trailing string lists name the props that change between renders.
     */
    override fun `$render`(): Any? {
        val _component_tishi = resolveEasyComponent("tishi", GenComponentsTishiTishiClass)
        return _cE("view", _uM("class" to "page-container"), _uA(
            _cE("scroll-view", _uM("class" to "scroll-container", "scroll-y" to true, "show-scrollbar" to false), _uA(
                _cE("view", _uM("class" to "form-container"), _uA(
                    _cE("view", _uM("class" to "card"), _uA(
                        if (this.images.length > 0) {
                            // This branch is built only when images is non-empty. Otherwise a v-if
                            // comment node takes its place, which keeps sibling positions stable
                            // across renders.
                            _cE("view", _uM("key" to 0, "class" to "evidence-area"), _uA(
                                _cE("text", _uM("class" to "field-label", "style" to _nS(_uM("margin-bottom" to "10px"))), "相关图片", 4),
                                _cE("view", _uM("class" to "evidence-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(this.images, fun(img, idx, __index, _cached): Any {
                                        // idx serves both as the key and as the start index for
                                        // previewImage, so tapping the second image opens the
                                        // preview at index 1.
                                        return _cE("image", _uM("key" to idx, "src" to img, "class" to "evidence-img", "mode" to "aspectFill", "onClick" to fun(){
                                            this.previewImage(this.images, idx)
                                        }
                                        ), null, 8, _uA(
                                            "src",
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        }
                         else {
                            // This placeholder comment node takes the evidence area's slot when
                            // there are no images.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "field-head"), _uA(
                            _cE("text", _uM("class" to "field-label"), "举报理由"),
                            _cE("text", _uM("class" to "field-hint"), "最多 200 字")
                        )),
                        _cE("textarea", _uM("class" to "field-textarea", "modelValue" to this.reportReason, "onInput" to fun(e: UniInputEvent){
                            // The textarea is bound by hand: modelValue pushes reportReason in,
                            // and onInput writes each edit back. Its maxlength of 200 enforces the
                            // limit shown in the hint.
                            this.reportReason = e.detail.value
                        }
                        , "placeholder" to "请详细描述举报理由（例如：色情低俗、攻击谩骂、政治敏感等）…", "maxlength" to 200, "show-count" to true), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "submit-wrap"), _uA(
                        _cE("view", _uM("class" to "submit-btn", "onClick" to this.submitReport, "hover-class" to "submit-btn-hover"), _uA(
                            _cE("text", _uM("class" to "submit-text"), "提交举报")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "tips"), _uA(
                            _cE("text", _uM("class" to "tips-text"), "感谢你的监督，我们将尽快核实处理！")
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "safe-bottom"))
            )),
            _cV(_component_tishi, _uM("visible" to this.toast.visible, "message" to this.toast.message, "type" to this.toast.type, "position" to this.toast.position, "duration" to this.toast.duration, "onClose" to fun(){
                // This is the only place the toast is hidden, since showTip only ever sets visible
                // to true.
                this.toast.visible = false
            }
            ), null, 8, _uA(
                "visible",
                "message",
                "type",
                "position",
                "duration",
                "onClose"
            ))
        ))
    }
}
