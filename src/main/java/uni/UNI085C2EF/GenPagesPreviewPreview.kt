package uni.UNI085C2EF

import android.view.WindowManager
import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesPreviewPreview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            val url = options.get("url")
            val urls = options.get("urls")
            if (urls != null && urls != "") {
                val decoded = decodeURIComponent(urls)
                this.imageUrls = decoded?.split(",")?.map(fun(url): String {
                    return url.trim()
                }) ?: UTSArray<String>()
            } else {
                if (url != null && url != "") {
                    this.imageUrls = _uA(
                        decodeURIComponent(url) as String
                    )
                }
            }
            val indexStr = options.get("index")
            if (indexStr != null) {
                val idx = parseInt(indexStr)
                this.currentIndex = if (isNaN(idx)) {
                    0
                } else {
                    idx
                }
            }
            run {
                var i: Number = 0
                while(i < this.imageUrls.length){
                    this.imageInfos.push(ImageInfo(0, 0, false, false, 0))
                    i++
                }
            }
        }, __ins)
        onReady(fun(){
            val systemInfo = uni_getSystemInfoSync()
            this.screenWidth = systemInfo.windowWidth
            this.screenHeight = systemInfo.windowHeight
            this.setScreenSecurity(true)
            this.showSecurityNotice()
        }, __ins)
        onPageShow(fun(){
            this.setScreenSecurity(true)
        }, __ins)
        onPageHide(fun(){
        }, __ins)
        onUnload(fun(){
            setTimeout(fun(){
                try {
                    val activity = UTSAndroid.getUniActivity()
                    if (activity != null) {
                        val window = activity.getWindow()
                        if (window != null) {
                            window.setFlags(0, WindowManager.LayoutParams.FLAG_SECURE)
                            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        }
                    }
                } catch (e: Throwable) {
                    console.error("onUnload: 清除防截屏失败:", e)
                }
            }, 100)
        }, __ins)
        onBackPress(fun(_: OnBackPressOptions): Boolean? {
            return false
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA(
                "preview-container",
                _uM("preview-enter" to _ctx.isEntering)
            ))), _uA(
                _cE("view", _uM("class" to _nC(_uA(
                        "background-mask",
                        _uM("mask-enter" to _ctx.isEntering)
                    ))), null, 2 /* CLASS */),
                _cE("swiper", _uM("class" to "image-swiper", "current" to _ctx.currentIndex, "autoplay" to false, "onChange" to _ctx.onSwiperChange, "indicator-dots" to false, "duration" to 0), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.imageUrls, fun(url, index, _, _): Any {
                            val imageInfo = _ctx.imageInfos.get(index)
                            return _cE("swiper-item", _uM("key" to "swiper-" + index.toString(10) + "-" + (if (imageInfo.isLongImage) {
                                "long"
                            } else {
                                "normal"
                            }), "class" to "swiper-item", "onTouchmove" to withModifiers(_ctx.onSwiperItemTouchMove, _uA(
                                "stop"
                            ))), _uA(
                                    if (isTrue(!imageInfo.isLongImageLoaded || imageInfo.isLongImage)) {
                                        _cE("scroll-view", _uM("key" to "scroll-" + index.toString(10) + "-" + _ctx.currentIndex.toString(10), "class" to "image-scroll-view", "scroll-y" to "true", "show-scrollbar" to true, "enhanced" to true, "paging-enabled" to false), _uA(
                                                _cE("view", _uM("class" to _nC(_uA(
                                                        "image-wrapper",
                                                        if (!imageInfo.isLongImage) {
                                                            "image-wrapper-center"
                                                        } else {
                                                            ""
                                                        }
                                                    ))), _uA(
                                                        _cE("image", _uM("id" to "preview-image-" + index.toString(10), "class" to "preview-image", "src" to url, "mode" to "widthFix", "onError" to _ctx.onImageError, "onLoad" to fun(e: UniEvent){
                                                            _ctx.onImageLoad(e, index)
                                                        }), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                                            "id",
                                                            "src",
                                                            "onError",
                                                            "onLoad"
                                                        ))
                                                    ), 2 /* CLASS */)
                                            ))
                                    } else {
                                        _cE("view", _uM("key" to "normal-" + index.toString(10) + "-" + _ctx.currentIndex.toString(10), "class" to "normal-image-container"), _uA(
                                                _cE("image", _uM("id" to "preview-image-" + index.toString(10), "class" to "normal-preview-image", "src" to url, "mode" to "aspectFit", "onError" to _ctx.onImageError, "onLoad" to fun(e: UniEvent){
                                                    _ctx.onImageLoad(e, index)
                                                }), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                                    "id",
                                                    "src",
                                                    "onError",
                                                    "onLoad"
                                                ))
                                            ))
                                    }
                                ), 40 /* PROPS, NEED_HYDRATION */, _uA(
                                    "onTouchmove"
                                ))
                        }
                        ), 128 /* KEYED_FRAGMENT */)
                    ), 40, _uA(
                        "current",
                        "onChange"
                    )),
                if (_ctx.imageUrls.length > 1) {
                    _cE("view", _uM("key" to 0, "class" to "page-indicator", "onTouchstart" to withModifiers(fun(){}, _uA(
                            "stop"
                        )), "onTouchmove" to withModifiers(fun(){}, _uA(
                            "stop"
                        )), "onTouchend" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "indicator-text"), _tD(_ctx.currentIndex + 1) + " / " + _tD(_ctx.imageUrls.length), 1 /* TEXT */)
                        ), 40, _uA(
                            "onTouchstart",
                            "onTouchmove",
                            "onTouchend"
                        ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "close-btn", "onClick" to withModifiers(_ctx.handleClose, _uA(
                        "stop"
                    )), "onTouchstart" to withModifiers(fun(){}, _uA(
                        "stop"
                    )), "onTouchend" to withModifiers(fun(){}, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", _uM("class" to "close-icon"), "✕")
                    ), 40, _uA(
                        "onClick",
                        "onTouchstart",
                        "onTouchend"
                    )),
                if (isTrue(_ctx.showSecurityTip)) {
                    _cE("view", _uM("key" to 1, "class" to "security-tip", "onTouchstart" to withModifiers(fun(){}, _uA(
                            "stop"
                        )), "onTouchmove" to withModifiers(fun(){}, _uA(
                            "stop"
                        )), "onTouchend" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "security-text"), "已开启隐私保护，禁止截屏录屏")
                        ), 40, _uA(
                            "onTouchstart",
                            "onTouchmove",
                            "onTouchend"
                        ))
                } else {
                    _cC("v-if", true)
                }
            ), 2 /* CLASS */)
    }
    open var imageUrls: UTSArray<String> by `$data`
    open var currentIndex: Number by `$data`
    open var showSecurityTip: Boolean by `$data`
    open var isClosing: Boolean by `$data`
    open var isEntering: Boolean by `$data`
    open var imageInfos: UTSArray<ImageInfo> by `$data`
    open var screenHeight: Number by `$data`
    open var screenWidth: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("imageUrls" to UTSArray<String>(), "currentIndex" to 0, "showSecurityTip" to false, "isClosing" to false, "isEntering" to true, "imageInfos" to UTSArray<ImageInfo>(), "screenHeight" to 0, "screenWidth" to 0)
    }
    open var setScreenSecurity = ::gen_setScreenSecurity_fn
    open fun gen_setScreenSecurity_fn(enable: Boolean) {
        try {
            val activity = UTSAndroid.getUniActivity()
            if (activity != null) {
                val window = activity.getWindow()
                if (window != null) {
                    activity.runOnUiThread(fun(){
                        if (enable) {
                            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                        } else {
                            window.setFlags(0, WindowManager.LayoutParams.FLAG_SECURE)
                            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        }
                    })
                }
            }
        } catch (e: Throwable) {
            console.error("设置防截屏失败:", e)
        }
    }
    open var showSecurityNotice = ::gen_showSecurityNotice_fn
    open fun gen_showSecurityNotice_fn() {
        this.showSecurityTip = true
        setTimeout(fun(){
            this.showSecurityTip = false
        }, 2000)
    }
    open var onSwiperChange = ::gen_onSwiperChange_fn
    open fun gen_onSwiperChange_fn(e: UniSwiperChangeEvent) {
        this.currentIndex = e.detail.current
    }
    open var isLongImage = ::gen_isLongImage_fn
    open fun gen_isLongImage_fn(index: Number): Boolean {
        if (index >= 0 && index < this.imageInfos.length) {
            return this.imageInfos.get(index).isLongImage
        }
        return false
    }
    open var onSwiperItemTouchMove = ::gen_onSwiperItemTouchMove_fn
    open fun gen_onSwiperItemTouchMove_fn(e: UniTouchEvent) {
        if (this.isLongImage(this.currentIndex)) {
            e.stopPropagation()
        }
    }
    open var onImageLoad = ::gen_onImageLoad_fn
    open fun gen_onImageLoad_fn(e: UniEvent, index: Number) {
        var actualWidth: Number = 0
        var actualHeight: Number = 0
        createSelectorQuery().`in`(this).select("#preview-image-" + index.toString(10)).boundingClientRect(fun(result: Any?){
            if (result != null) {
                val rectResult: NodeInfo = result as NodeInfo
                val width = rectResult.width ?: 0
                val height = rectResult.height ?: 0
                if (width > 0 && height > 0) {
                    actualWidth = width
                    actualHeight = height
                }
            }
            if (numberEquals(actualWidth, 0) || numberEquals(actualHeight, 0)) {
                actualWidth = this.screenWidth
                actualHeight = this.screenHeight
            }
            val isLongImage: Boolean = actualHeight > this.screenHeight * 1.1
            this.imageInfos.set(index, ImageInfo(actualWidth, actualHeight, isLongImage, true, 0))
            this.imageInfos = this.imageInfos.slice()
        }).exec()
    }
    open var onImageError = ::gen_onImageError_fn
    open fun gen_onImageError_fn(e: UniEvent) {
        console.error("图片加载失败")
        uni_showToast(ShowToastOptions(title = "图片加载失败", icon = "none"))
    }
    open var handleClose = ::gen_handleClose_fn
    open fun gen_handleClose_fn() {
        if (this.isClosing) {
            return
        }
        this.isClosing = true
        this.navigateBack()
    }
    open var navigateBack = ::gen_navigateBack_fn
    open fun gen_navigateBack_fn() {
        uni_navigateBack(null)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("preview-container" to _uM("" to _uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0)", "zIndex" to 9999, "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)"), ".preview-enter" to _uM("transform" to "translateY(0)")), "background-mask" to _uM("" to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "#000000", "pointerEvents" to "none", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease"), ".mask-enter" to _uM("opacity" to 1)), "image-swiper" to _pS(_uM("width" to "100%", "height" to "100%")), "swiper-item" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "image-scroll-view" to _pS(_uM("width" to "100%", "height" to "100%")), "image-wrapper" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "flex-start")), "image-wrapper-center" to _pS(_uM("!alignItems" to "center")), "preview-image" to _pS(_uM("width" to "100%", "height" to "auto")), "normal-image-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#000000")), "normal-preview-image" to _pS(_uM("width" to "100%", "height" to "100%")), "page-indicator" to _pS(_uM("position" to "absolute", "bottom" to 60, "left" to 0, "right" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "indicator-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "backgroundColor" to "rgba(0,0,0,0.5)", "paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "close-btn" to _pS(_uM("position" to "absolute", "top" to 50, "right" to 20, "width" to 40, "height" to 40, "backgroundColor" to "rgba(0,0,0,0.5)", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "close-icon" to _pS(_uM("color" to "#ffffff", "fontSize" to 24, "fontWeight" to "bold")), "security-tip" to _pS(_uM("position" to "absolute", "top" to 100, "left" to "50%", "transform" to "translateX(-50%)", "backgroundColor" to "rgba(0,0,0,0.7)", "paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "security-text" to _pS(_uM("color" to "#4CAF50", "fontSize" to 12)), "@TRANSITION" to _uM("preview-container" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)"), "background-mask" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease")))
            }
    }
}
