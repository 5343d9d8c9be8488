package uni.UNI085C2EF

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

open class GenComponentsTishiTishi : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            // the watcher below fires only on a change, so a toast mounted already visible shows here
            if (this.visible) {
                this.show()
            }
        }, __ins)
        onUnmounted(fun() {
            this.clearTimer()
        }, __ins)
        // follow the visible prop: show when it turns on, hide when it turns off
        this.`$watch`(fun(): Any? {
            return this.visible
        }, fun(newVisible: Boolean) {
            if (newVisible) {
                this.show()
            } else {
                this.hide()
            }
        })
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA("toast-wrapper", _ctx.positionClass)), "style" to _nS(_uM("zIndex" to _ctx.zIndex))), _uA(
            if (isTrue(_ctx.internalVisible)) {
                _cE("view", _uM("key" to 0, "class" to _nC(_uA("toast-card", _uA(_ctx.animClass, _ctx.typeClass)))), _uA(
                    _cE("text", _uM("class" to "toast-message"), _tD(_ctx.message), 1)
                ), 2)
            } else {
                _cC("v-if", true)
            }
        ), 6)
    }

    open var visible: Boolean by `$props`
    open var message: String by `$props`
    open var type: String by `$props`
    open var position: String by `$props`
    open var duration: Number by `$props`
    open var zIndex: Number by `$props`
    open var internalVisible: Boolean by `$data`
    open var animClass: String by `$data`
    open var timer: Number by `$data`
    open var animTimer: Number by `$data`
    open var typeClass: String by `$data`
    open var positionClass: String by `$data`

    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("internalVisible" to false, "animClass" to "", "timer" to -1 as Number, "animTimer" to -1 as Number, "typeClass" to computed<String>(fun(): String {
            return "type-" + this.type
        }), "positionClass" to computed<String>(fun(): String {
            return "pos-" + this.position
        }))
    }

    open var show = ::gen_show_fn
    open fun gen_show_fn() {
        this.internalVisible = true
        this.animClass = "state-enter"
        this.clearTimer()
        // 下一帧切换动画态（触发CSS transition）
        setTimeout(fun() {
            this.animClass = "state-active"
        }, 20)
        this.timer = setTimeout(fun() {
            this.`$emit`("close")
        }, this.duration)
    }

    open var hide = ::gen_hide_fn
    open fun gen_hide_fn() {
        this.animClass = "state-leave"
        // remove the card once the leave transition has finished
        this.animTimer = setTimeout(fun() {
            this.internalVisible = false
            this.animClass = ""
        }, 300)
    }

    open var clearTimer = ::gen_clearTimer_fn
    open fun gen_clearTimer_fn() {
        clearTimeout(this.timer)
        clearTimeout(this.animTimer)
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("toast-wrapper" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "pointerEvents" to "none")), "pos-top" to _pS(_uM("top" to "14%")), "pos-center" to _pS(_uM("top" to "50%", "transform" to "translateY(-50%)")), "pos-bottom" to _pS(_uM("bottom" to "14%")), "toast-card" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "auto", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "boxSizing" to "border-box", "overflow" to "hidden", "maxWidth" to "560rpx", "transitionProperty" to "transform,opacity", "transitionDuration" to "0.35s", "transitionTimingFunction" to "cubic-bezier(0.16,1,0.3,1)")), "type-info" to _pS(_uM("backgroundColor" to "#F0F5FF", "borderTopColor" to "#DEE8FC", "borderRightColor" to "#DEE8FC", "borderBottomColor" to "#DEE8FC", "borderLeftColor" to "#DEE8FC")), "toast-message" to _uM(".type-info " to _uM("color" to "#165DFF"), ".type-success " to _uM("color" to "#00B42A"), ".type-warning " to _uM("color" to "#FF7D00"), ".type-error " to _uM("color" to "#F53F3F"), "" to _uM("fontSize" to 14, "fontWeight" to "400", "lineHeight" to 1.5, "textAlign" to "center", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "overflow" to "hidden", "maxWidth" to "500rpx")), "type-success" to _pS(_uM("backgroundColor" to "#E8FFEA", "borderTopColor" to "#D6F5D8", "borderRightColor" to "#D6F5D8", "borderBottomColor" to "#D6F5D8", "borderLeftColor" to "#D6F5D8")), "type-warning" to _pS(_uM("backgroundColor" to "#FFF7E8", "borderTopColor" to "#FCECD3", "borderRightColor" to "#FCECD3", "borderBottomColor" to "#FCECD3", "borderLeftColor" to "#FCECD3")), "type-error" to _pS(_uM("backgroundColor" to "#FFECE8", "borderTopColor" to "#FDCDC5", "borderRightColor" to "#FDCDC5", "borderBottomColor" to "#FDCDC5", "borderLeftColor" to "#FDCDC5")), "state-enter" to _pS(_uM("transform" to "translateY(16px) scale(0.92)", "opacity" to 0)), "state-active" to _pS(_uM("transform" to "translateY(0) scale(1)", "opacity" to 1)), "state-leave" to _pS(_uM("transform" to "translateY(-8px) scale(0.98)", "opacity" to 0, "transitionDuration" to "0.25s", "transitionTimingFunction" to "ease-in")), "@TRANSITION" to _uM("toast-card" to _uM("property" to "transform,opacity", "duration" to "0.35s", "timingFunction" to "cubic-bezier(0.16,1,0.3,1)"), "state-leave" to _uM("duration" to "0.25s", "timingFunction" to "ease-in")))
            }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "message" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "info"), "position" to _uM("type" to "String", "default" to "top"), "duration" to _uM("type" to "Number", "default" to 2000), "zIndex" to _uM("type" to "Number", "default" to 9999)))
        var propsNeedCastKeys: UTSArray<String> = _uA("visible", "message", "type", "position", "duration", "zIndex")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
