package uni.UNI085C2EF

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.closeDialogPage as uni_closeDialogPage
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.CloseDialogPageFail
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenComponentsDuihuakuangDuihuakuang(ins: ComponentInternalInstance, renderer: String?): Page(ins, renderer) {
    init {
        onLoad(fun(options: OnLoadOptions) {
            options.get("title")?.let {
                this.title = decodeURIComponent(it) ?: ""
            }
            options.get("message")?.let {
                this.message = decodeURIComponent(it) ?: ""
            }
            options.get("imageUrls")?.let {
                val urlsStr = decodeURIComponent(it) ?: ""
                try {
                    this.imageUrls = JSON.parse(urlsStr) as UTSArray<String>
                }
                catch (e: Throwable) {
                    this.imageUrls = UTSArray<String>()
                }
            }
            options.get("confirmText")?.let {
                this.confirmText = decodeURIComponent(it) ?: ""
            }
            options.get("cancelText")?.let {
                this.cancelText = decodeURIComponent(it) ?: ""
            }
            options.get("showCancel")?.let {
                this.showCancel = it == "true"
            }
            options.get("closeOnClickMask")?.let {
                this.closeOnClickMask = it == "true"
            }
            options.get("eventName")?.let {
                this.eventName = it
            }
        }
        , ins)
        onReady(fun() {
            this.`$nextTick`(fun(){
                setTimeout(fun(){
                    this.showContent = true
                }
                , 50)
            }
            )
            this.startRotationAnimation()
        }
        , ins)
        onPageShow(fun() {
            if (this.isClosing) {
                this.isClosing = false
                if (this.closeTimer != null) {
                    clearTimeout(this.closeTimer!!)
                    this.closeTimer = null
                }
                this.showContent = false
                this.`$nextTick`(fun(){
                    setTimeout(fun(){
                        this.showContent = true
                    }
                    , 50)
                }
                )
            }
        }
        , ins)
        onUnload(fun() {
            if (this.closeTimer != null) {
                clearTimeout(this.closeTimer!!)
            }
            this.stopRotationAnimation()
        }
        , ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA("dialog-mask", _uM("mask-visible" to (_ctx.showContent && !_ctx.isClosing), "mask-closing" to _ctx.isClosing))), "onClick" to _ctx.handleMaskClick), _uA(
            _cE("view", _uM("class" to _nC(_uA("dialog-container", _uM("dialog-show" to (_ctx.showContent && !_ctx.isClosing), "dialog-exit" to _ctx.isClosing))), "onClick" to withModifiers(fun(){
            }
            , _uA("stop"))), _uA(
                _cE("view", _uM("class" to "dialog-content"), _uA(
                    _cE("text", _uM("class" to "dialog-title"), _tD(_ctx.title), 1),
                    _cE("text", _uM("class" to "dialog-message"), _tD(_ctx.message), 1),
                    if (_ctx.imageUrls.length > 0) {
                        _cE("scroll-view", _uM("key" to 0, "class" to "dialog-images-scroll", "scroll-x" to true, "show-scrollbar" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.imageUrls, fun(url, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "dialog-image-item"), _uA(
                                    _cE("view", _uM("class" to "dialog-image-wrapper"), _uA(
                                        if (isTrue(!_ctx.isImageLoaded(index))) {
                                            _cE("view", _uM("key" to 0, "class" to "dialog-image-skeleton"), _uA(
                                                _cE("view", _uM("class" to "skeleton-indicator", "style" to _nS(_uM("transform" to ("rotate(" + _ctx.rotationAngle.toString(10) + "deg)")))), null, 4)
                                            ))
                                        }
                                         else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("image", _uM("class" to _nC(_uA("dialog-image", _uM("image-loaded" to _ctx.isImageLoaded(index)))), "src" to url, "mode" to "aspectFill", "onClick" to fun(){
                                            _ctx.previewImages(index)
                                        }
                                        , "onLoad" to fun(){
                                            _ctx.onImageLoad(index)
                                        }
                                        ), null, 42, _uA(
                                            "src",
                                            "onClick",
                                            "onLoad"
                                        ))
                                    ))
                                ))
                            }
                            ), 128)
                        ))
                    }
                     else {
                        _cC("v-if", true)
                    }
                )),
                _cE("view", _uM("class" to "dialog-divider")),
                _cE("view", _uM("class" to "dialog-footer"), _uA(
                    if (isTrue(_ctx.showCancel)) {
                        _cE("view", _uM("key" to 0, "class" to "dialog-btn", "hover-class" to "dialog-btn-hover", "hover-stay-time" to 50, "onClick" to _ctx.handleCancel), _uA(
                            _cE("text", _uM("class" to "btn-text btn-text-cancel"), _tD(_ctx.cancelText), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                     else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(_ctx.showCancel)) {
                        _cE("view", _uM("key" to 1, "class" to "dialog-btn-divider"))
                    }
                     else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to "dialog-btn", "hover-class" to "dialog-btn-hover", "hover-stay-time" to 50, "onClick" to _ctx.handleConfirm), _uA(
                        _cE("text", _uM("class" to "btn-text btn-text-confirm"), _tD(_ctx.confirmText), 1)
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            ), 10, _uA(
                "onClick"
            ))
        ), 10, _uA(
            "onClick"
        ))
    }
    open var title: String by `$data`
    open var message: String by `$data`
    open var imageUrls: UTSArray<String> by `$data`
    open var confirmText: String by `$data`
    open var cancelText: String by `$data`
    open var showCancel: Boolean by `$data`
    open var closeOnClickMask: Boolean by `$data`
    open var eventName: String by `$data`
    open var showContent: Boolean by `$data`
    open var isClosing: Boolean by `$data`
    open var closeTimer: Number? by `$data`
    open var imageLoaded: Map<Number, Boolean> by `$data`
    open var rotationAngle: Number by `$data`
    open var rotationTimer: Number by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("title" to "提示", "message" to "", "imageUrls" to UTSArray<String>(), "confirmText" to "确定", "cancelText" to "取消", "showCancel" to true, "closeOnClickMask" to true, "eventName" to "", "showContent" to false, "isClosing" to false, "closeTimer" to null as Number?, "imageLoaded" to Map<Number, Boolean>(), "rotationAngle" to 0, "rotationTimer" to 0 as Number)
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn(type: String) {
        if (this.isClosing) {
            return
        }
        this.isClosing = true
        if (this.eventName != "") {
            uni__emit(this.eventName, type)
        }
        if (this.closeTimer != null) {
            clearTimeout(this.closeTimer!!)
        }
        this.closeTimer = setTimeout(fun(){
            if (this.eventName != "") {
                uni__emit("${this.eventName}-closed", null)
            }
            uni_closeDialogPage(CloseDialogPageOptions(dialogPage = this.`$page`, fail = fun(_: CloseDialogPageFail){
                uni_navigateBack(null)
            }
            ))
        }
        , 300)
    }
    open var handleConfirm = ::gen_handleConfirm_fn
    open fun gen_handleConfirm_fn() {
        this.close("confirm")
    }
    open var handleCancel = ::gen_handleCancel_fn
    open fun gen_handleCancel_fn() {
        this.close("cancel")
    }
    open var handleMaskClick = ::gen_handleMaskClick_fn
    open fun gen_handleMaskClick_fn() {
        if (this.closeOnClickMask) {
            this.close("cancel")
        }
    }
    open var previewImages = ::gen_previewImages_fn
    open fun gen_previewImages_fn(current: Number) {
        if (this.imageUrls.length > 0) {
            uni_previewImage(PreviewImageOptions(current = current, urls = this.imageUrls))
        }
    }
    open var onImageLoad = ::gen_onImageLoad_fn
    open fun gen_onImageLoad_fn(imgIndex: Number) {
        this.imageLoaded.set(imgIndex, true)
    }
    open var isImageLoaded = ::gen_isImageLoaded_fn
    open fun gen_isImageLoaded_fn(imgIndex: Number): Boolean {
        return this.imageLoaded.get(imgIndex) ?: false
    }
    open var startRotationAnimation = ::gen_startRotationAnimation_fn
    open fun gen_startRotationAnimation_fn() {
        this.stopRotationAnimation()
        this.rotationTimer = setInterval(fun(){
            this.rotationAngle = (this.rotationAngle + 10) % 360
        }
        , 30)
    }
    open var stopRotationAnimation = ::gen_stopRotationAnimation_fn
    open fun gen_stopRotationAnimation_fn() {
        if (this.rotationTimer > 0) {
            clearInterval(this.rotationTimer)
            this.rotationTimer = 0
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "dialog-mask" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0)", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-out")),
                    "mask-visible" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.45)")),
                    "mask-closing" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")),
                    "dialog-container" to _pS(_uM("width" to 300, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "overflow" to "hidden", "opacity" to 0, "transform" to "scale(0.8)", "transitionProperty" to "transform,opacity", "transitionDuration" to "0.35s", "transitionTimingFunction" to "cubic-bezier(0.34,1.56,0.64,1)", "boxShadow" to "0 20px 60px -10px rgba(0, 0, 0, 0.2)")),
                    "dialog-show" to _pS(_uM("opacity" to 1, "transform" to "scale(1)")),
                    "dialog-exit" to _pS(_uM("opacity" to 0, "transform" to "scale(1.15)", "transitionDuration" to "0.25s", "transitionTimingFunction" to "ease-in")),
                    "dialog-content" to _pS(_uM("paddingTop" to 32, "paddingRight" to 24, "paddingBottom" to 28, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "dialog-title" to _pS(_uM("fontSize" to 19, "fontWeight" to "700", "color" to "#111827", "marginBottom" to 12, "textAlign" to "center", "lineHeight" to 1.4)),
                    "dialog-message" to _pS(_uM("fontSize" to 16, "color" to "#4B5563", "textAlign" to "center", "lineHeight" to 1.6)),
                    "dialog-images-scroll" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 12, "width" to "100%")),
                    "dialog-image-item" to _pS(_uM("marginRight" to 10, "marginRight:last-child" to 0)),
                    "dialog-image-wrapper" to _pS(_uM("position" to "relative", "width" to 100, "height" to 100, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden")),
                    "dialog-image-skeleton" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to 100, "height" to 100, "backgroundColor" to "#f0f0f0", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")),
                    "skeleton-indicator" to _pS(_uM("width" to 24, "height" to 24, "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4f46e5", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
                    "dialog-image" to _uM("" to _uM("width" to 100, "height" to 100, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease"), ".image-loaded" to _uM("opacity" to 1)),
                    "dialog-divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#E5E7EB")),
                    "dialog-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to 56)),
                    "dialog-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.2s")),
                    "dialog-btn-hover" to _pS(_uM("backgroundColor" to "#F3F4F6")),
                    "dialog-btn-divider" to _pS(_uM("width" to 1, "height" to "100%", "backgroundColor" to "#E5E7EB")),
                    "btn-text" to _pS(_uM("fontSize" to 17, "letterSpacing" to 0.5)),
                    "btn-text-cancel" to _pS(_uM("color" to "#6B7280", "fontWeight" to "400")),
                    "btn-text-confirm" to _pS(_uM("color" to "#2563EB", "fontWeight" to "700")),
                    "@TRANSITION" to _uM("dialog-mask" to _uM("property" to "backgroundColor", "duration" to "0.3s", "timingFunction" to "ease-out"), "dialog-container" to _uM("property" to "transform,opacity", "duration" to "0.35s", "timingFunction" to "cubic-bezier(0.34,1.56,0.64,1)"), "dialog-exit" to _uM("duration" to "0.25s", "timingFunction" to "ease-in"), "dialog-image" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease"), "dialog-btn" to _uM("property" to "backgroundColor", "duration" to "0.2s"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
