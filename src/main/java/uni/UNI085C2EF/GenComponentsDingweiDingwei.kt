package uni.UNI085C2EF

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

open class GenComponentsDingweiDingwei : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad({ options ->
            options.get("text")?.let { this.text = it }
            options.get("subText")?.let { this.subText = it }
            options.get("themeColor")?.let { this.themeColor = it }
            options.get("showMask")?.let { this.showMask = it == "true" }
            options.get("duration")?.let { this.duration = parseInt(it) }
            this.startAnimation()
            if (this.duration > 0) {
                setTimeout(fun(){
                    this.closeDialog()
                }
                , this.duration)
            }
        }
        , __ins)
        onUnload(fun(){
            clearInterval(this.animTimer)
        }
        , __ins)
    }
    open var closeDialog = ::gen_closeDialog_fn
    open fun gen_closeDialog_fn() {
        closeDialogPage(CloseDialogPageOptions(this.`$page`))
    }
    open var startAnimation = ::gen_startAnimation_fn
    open fun gen_startAnimation_fn() {
        this.animTimer = setInterval(fun(){
            this.scanAngle = (this.scanAngle + 4) % 360
            // ring scale oscillates between 0.9 and 1.1
            if (this.isExpanding) {
                this.ringScale = this.ringScale + 0.005
                if (this.ringScale >= 1.1) {
                    this.isExpanding = false
                }
            } else {
                this.ringScale = this.ringScale - 0.005
                if (this.ringScale <= 0.9) {
                    this.isExpanding = true
                }
            }
            this.iconOffset = Math.sin(this.scanAngle * 0.05) * 5
        }
        , 16)
    }
    open var text: String by `$data`
    open var subText: String by `$data`
    open var themeColor: String by `$data`
    open var showMask: Boolean by `$data`
    open var duration: Number by `$data`
    open var scanAngle: Number by `$data`
    open var ringScale: Number by `$data`
    open var iconOffset: Number by `$data`
    open var animTimer: Number by `$data`
    open var isExpanding: Boolean by `$data`
    open var scanStyle: Any by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("text" to "定位中...", "subText" to "", "themeColor" to "#FF9F43", "showMask" to true, "duration" to 0, "scanAngle" to 0, "ringScale" to 1.0, "iconOffset" to 0, "animTimer" to -1, "isExpanding" to true, "scanStyle" to computed(fun(): UTSJSONObject {
            return _uO(
                "background" to "conic-gradient(from 0deg, transparent 0deg, transparent 270deg, " + this.themeColor + " 360deg)",
                "transform" to "rotate(" + this.scanAngle.toString(10) + "deg)"
            )
        }
        ))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA(
            "loader-page",
            _uM("mask-visible" to _ctx.showMask)
        ))), _uA(
            _cE("view", _uM("class" to "loader-card"), _uA(
                _cE("view", _uM("class" to "radar-wrapper"), _uA(
                    _cE("view", _uM("class" to "radar-ring ring-1", "style" to _nS(_uM("borderColor" to _ctx.themeColor, "transform" to "scale(" + _ctx.ringScale.toString(10) + ")"))), null, 4 /* STYLE */),
                    _cE("view", _uM("class" to "radar-ring ring-2", "style" to _nS(_uM("borderColor" to _ctx.themeColor, "transform" to "scale(" + (_ctx.ringScale * 0.8).toString(10) + ")"))), null, 4 /* STYLE */),
                    _cE("view", _uM("class" to "radar-scan", "style" to _nS(_ctx.scanStyle)), null, 4 /* STYLE */),
                    _cE("view", _uM("class" to "center-dot", "style" to _nS(_uM("backgroundColor" to _ctx.themeColor, "boxShadow" to "0 0 15px " + _ctx.themeColor))), null, 4 /* STYLE */),
                    _cE("view", _uM("class" to "icon-wrapper", "style" to _nS(_uM("transform" to "translateY(" + _ctx.iconOffset.toString(10) + "px)"))), _uA(
                        _cE("image", _uM("class" to "location-icon", "src" to "/static/dingwei.png", "mode" to "aspectFit"))
                    ), 4 /* STYLE */)
                ), 0),
                _cE("text", _uM("class" to "loader-text"), _tD(_ctx.text), 1 /* TEXT */),
                if (_ctx.subText != "") {
                    _cE("text", _uM("key" to 0, "class" to "loader-subtext"), _tD(_ctx.subText), 1 /* TEXT */)
                } else {
                    _cC("v-if", true)
                }
            ), 0)
        ), 2 /* CLASS */)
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
                return _uM("loader-page" to _uM("" to _uM("width" to "100%", "height" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0)"), ".mask-visible" to _uM("backgroundColor" to "rgba(0,0,0,0.5)")), "loader-card" to _pS(_uM("width" to 180, "paddingTop" to 30, "paddingRight" to 20, "paddingBottom" to 30, "paddingLeft" to 20, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxShadow" to "0 10px 40px rgba(0, 0, 0, 0.1)")), "radar-wrapper" to _pS(_uM("position" to "relative", "width" to 100, "height" to 100, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to 20)), "radar-ring" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%", "borderTopLeftRadius" to 1000, "borderTopRightRadius" to 1000, "borderBottomRightRadius" to 1000, "borderBottomLeftRadius" to 1000, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "opacity" to 0.3)), "ring-2" to _pS(_uM("opacity" to 0.5)), "radar-scan" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%", "borderTopLeftRadius" to 1000, "borderTopRightRadius" to 1000, "borderBottomRightRadius" to 1000, "borderBottomLeftRadius" to 1000, "opacity" to 0.2)), "center-dot" to _pS(_uM("position" to "absolute", "width" to 12, "height" to 12, "borderTopLeftRadius" to 1000, "borderTopRightRadius" to 1000, "borderBottomRightRadius" to 1000, "borderBottomLeftRadius" to 1000, "opacity" to 1)), "icon-wrapper" to _pS(_uM("position" to "absolute", "zIndex" to 2)), "location-icon" to _pS(_uM("width" to 36, "height" to 36)), "loader-text" to _pS(_uM("color" to "#333333", "fontSize" to 16, "fontWeight" to "bold", "marginBottom" to 6)), "loader-subtext" to _pS(_uM("color" to "#999999", "fontSize" to 13)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
