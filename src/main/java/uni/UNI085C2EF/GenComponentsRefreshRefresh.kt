package uni.UNI085C2EF

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setInterval
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenComponentsRefreshRefresh : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            uni__on("refresh_finished", this.finishRefresh)
        }
        , __ins)
        onUnmounted(fun() {
            uni__off("refresh_finished", this.finishRefresh)
            this.stopAnimation()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "refresh-container", "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), _uA(_cE("view", _uM("class" to "refresh-indicator", "style" to _nS(getIndicatorStyle())), _uA(_cE("view", _uM("class" to "refresh-content"), _uA(_cE("view", _uM("class" to "refresh-icon", "style" to _nS(_uM("transform" to "rotate(" + this.rotation.toString(10) + "deg)"))), _uA(_cE("view", _uM("class" to _nC(_uA("refresh-arrow", _uM("refresh-arrow-up" to (state === "release"))))), null, 2)), 4), _cE("text", _uM("class" to "refresh-text"), _tD(refreshText), 1)))), 4), _cE("view", _uM("class" to "refresh-content-wrapper", "style" to _nS(_uM("transform" to "translateY(" + this.translateY.toString(10) + "px)", "transition" to if (isTransition) {
            "transform 0.3s cubic-bezier(0.4, 0, 0.2, 1)"
        } else {
            "none"
        }))), _uA(
            renderSlot(this.`$slots`, "default")
        ), 4)), 40, _uA(
            "onTouchstart",
            "onTouchmove",
            "onTouchend"
        ))
    }
    open var scrollTop: Number by `$props`
    open var bgColor: String by `$props`
    open var startY: Number by `$data`
    open var translateY: Number by `$data`
    open var state: String by `$data`
    open var rotation: Number by `$data`
    open var timer: Number by `$data`
    open var isTransition: Boolean by `$data`
    open var refreshText: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("startY" to 0, "translateY" to 0, "state" to "idle", "rotation" to 0, "timer" to -1, "isTransition" to false, "refreshText" to computed<String>(fun(): String {
            when (this.state) {
                "pulling" -> return "\u4e0b\u62c9\u5237\u65b0"
                "release" -> return "\u91ca\u653e\u7acb\u5373\u5237\u65b0"
                "refreshing" -> return "\u6b63\u5728\u5237\u65b0..."
                else -> return "\u4e0b\u62c9\u5237\u65b0"
            }
        }
        ))
    }
    open var getIndicatorStyle = ::gen_getIndicatorStyle_fn
    open fun gen_getIndicatorStyle_fn(): Any? {
        return _uO("height" to (Math.max(0, this.translateY) + "px"), "opacity" to Math.min(
            this.translateY / 60,
            1
        ), "backgroundColor" to this.bgColor)
    }
    open var onTouchStart = ::gen_onTouchStart_fn
    open fun gen_onTouchStart_fn(e: UniTouchEvent) {
        if (this.state === "refreshing") {
            return
        }
        val touch: UniTouch = e.touches[0]
        this.startY = touch.clientY
    }
    open var onTouchMove = ::gen_onTouchMove_fn
    open fun gen_onTouchMove_fn(e: UniTouchEvent) {
        if (this.state === "refreshing") {
            return
        }
        val touch: UniTouch = e.touches[0]
        val deltaY = touch.clientY - this.startY
        // Only pull while the content is scrolled to the top
        if (deltaY <= 0 || this.scrollTop > 0) {
            return
        }
        this.isTransition = false
        val damping = 0.5
        this.translateY = Math.min(deltaY * damping, 120)
        if (this.translateY >= 60) {
            this.state = "release"
        } else {
            this.state = "pulling"
        }
        this.rotation = this.translateY * 2.4
    }
    open var onTouchEnd = ::gen_onTouchEnd_fn
    open fun gen_onTouchEnd_fn() {
        if (this.state === "refreshing") {
            return
        }
        this.isTransition = true
        if (this.state === "release") {
            this.state = "refreshing"
            this.translateY = 60
            this.startRefreshAnimation()
            this.`$emit`("refresh")
        } else {
            this.state = "idle"
            this.translateY = 0
            this.rotation = 0
        }
    }
    open var startRefreshAnimation = ::gen_startRefreshAnimation_fn
    open fun gen_startRefreshAnimation_fn() {
        this.stopAnimation()
        this.timer = setInterval(fun(){
            this.rotation = (this.rotation + 15) % 360
        }
        , 30)
    }
    open var stopAnimation = ::gen_stopAnimation_fn
    open fun gen_stopAnimation_fn() {
        if (!numberEquals(this.timer, -1)) {
            clearInterval(this.timer)
            this.timer = -1
        }
    }
    open var finishRefresh = ::gen_finishRefresh_fn
    open fun gen_finishRefresh_fn() {
        this.state = "idle"
        this.translateY = 0
        this.rotation = 0
        this.stopAnimation()
    }
    companion object {
        var name = "refresh"
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("refresh-container" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative", "overflow" to "hidden")), "refresh-indicator" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "overflow" to "hidden", "backgroundColor" to "#FFFFFF", "zIndex" to 10)), "refresh-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "height" to 80)), "refresh-icon" to _pS(_uM("width" to 30, "height" to 30, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to 8)), "refresh-arrow" to _pS(_uM("width" to 0, "height" to 0, "borderLeftWidth" to 8, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0)", "borderRightWidth" to 8, "borderRightStyle" to "solid", "borderRightColor" to "rgba(0,0,0,0)", "borderTopWidth" to 12, "borderTopStyle" to "solid", "borderTopColor" to "#ff9f43", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "refresh-arrow-up" to _pS(_uM("transform" to "rotate(180deg)")), "refresh-text" to _pS(_uM("fontSize" to 13, "color" to "#999999")), "refresh-content-wrapper" to _pS(_uM("width" to "100%", "height" to "100%", "transitionProperty" to "transform", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "@TRANSITION" to _uM("refresh-arrow" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease"), "refresh-content-wrapper" to _uM("property" to "transform", "duration" to "0.2s", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("scrollTop" to _uM("type" to "Number", "default" to 0), "bgColor" to _uM("type" to "String", "default" to "#F5F5F5")))
        var propsNeedCastKeys = _uA(
            "scrollTop",
            "bgColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
