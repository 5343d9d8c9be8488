/*
 * Shows a modal loading card with a spinning ring, a main line and an optional second line, all
 * set from the page's query options. onLoad reads and decodes each option, starts a 30 ms interval
 * that turns the ring, and, when duration is above zero, arms a timeout that closes the dialog
 * after that many milliseconds. Both timer ids live in page data, so onUnload can clear them
 * however the dialog ends. The render function reads rotation, themeColor, text, subText and
 * showMask, so every tick of the interval redraws the ring at its new angle.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Loading dialog page: /components/jiazaizhong/jiazaizhong?text=..&subText=..&themeColor=..&showMask=..&duration=..
 * The opener closes it with closeDialogPage(null); with duration > 0 it closes itself.
 */
open class GenComponentsJiazaizhongJiazaizhong : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            // Openers send some values encoded (themeColor=%23FF9F43) and some not (text=提交中...)
            val q = fun(key: String): String? {
                // A missing key returns null, so the matching data field keeps its default from
                // data().
                val v = options.get(key) ?: return null
                // A null result and an error thrown on a malformed escape both fall back to the
                // raw value, so a bad option never makes onLoad fail.
                return try { decodeURIComponent(v) ?: v } catch (e: Throwable) { v }
            }
            q("text")?.let { this.text = it }
            q("subText")?.let { this.subText = it }
            q("themeColor")?.let { this.themeColor = it }
            // Only the exact string "true" keeps the mask; any other given value, such as "1",
            // turns it off.
            q("showMask")?.let { this.showMask = it == "true" }
            // A non-numeric duration gives NaN and is ignored, leaving 0 and no auto-close; "1500"
            // closes the dialog after 1.5 s.
            q("duration")?.let { val d = parseInt(it); if (!isNaN(d)) this.duration = d }
            this.startSpin()
            if (this.duration > 0) {
                this.closeTimer = setTimeout(fun() {
                    this.closeDialog()
                }, this.duration)
            }
        }, __ins)
        onUnload(fun() {
            clearInterval(this.spinTimer)
            clearTimeout(this.closeTimer)
        }, __ins)
    }
    open var closeDialog = ::gen_closeDialog_fn
    open fun gen_closeDialog_fn() {
        closeDialogPage(CloseDialogPageOptions(this.`$page`))
    }
    open var startSpin = ::gen_startSpin_fn
    open fun gen_startSpin_fn() {
        this.spinTimer = setInterval(fun() {
            // Each tick adds 10 degrees and wraps at 360, so a full turn takes 36 ticks, about
            // 1.08 s.
            this.rotation = (this.rotation + 10) % 360
        }, 30)
    }
    open var text: String by `$data`
    open var subText: String by `$data`
    open var themeColor: String by `$data`
    open var showMask: Boolean by `$data`
    open var duration: Number by `$data`
    open var rotation: Number by `$data`
    open var spinTimer: Number by `$data`
    open var closeTimer: Number by `$data`
    override fun data(): Map<String, Any?> {
        // These defaults apply when an option is absent; closeTimer keeps -1 when duration stays
        // 0.
        return _uM("text" to "加载中...", "subText" to "", "themeColor" to "#FF9F43", "showMask" to true, "duration" to 0, "rotation" to 0, "spinTimer" to -1, "closeTimer" to -1)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // Only the ring's top border takes the theme colour, so rotating the element spins a
        // single coloured arc on a grey ring.
        return _cE("view", _uM("class" to _nC(_uA("loader-page", _uM("mask-visible" to _ctx.showMask)))), _uA(
            _cE("view", _uM("class" to "loader-card"), _uA(
                _cE("view", _uM("class" to "loader-ring", "style" to _nS(_uM("borderTopColor" to _ctx.themeColor, "transform" to "rotate(" + _ctx.rotation.toString(10) + "deg)"))), null, 4 /* STYLE */),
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
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page background is transparent unless mask-visible is set, which adds a
                // half-opaque black backdrop behind the card.
                return _uM("loader-page" to _uM("" to _uM("width" to "100%", "height" to "100%", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0)"), ".mask-visible" to _uM("backgroundColor" to "rgba(0,0,0,0.5)")), "loader-card" to _pS(_uM("width" to 180, "padding" to 24, "backgroundColor" to "#FFFFFF", "borderRadius" to 24, "alignItems" to "center")), "loader-ring" to _pS(_uM("width" to 40, "height" to 40, "borderWidth" to 4, "borderStyle" to "solid", "borderColor" to "#EEEEEE", "borderRadius" to 20, "marginBottom" to 16)), "loader-text" to _pS(_uM("color" to "#333333", "fontSize" to 16, "fontWeight" to "bold")), "loader-subtext" to _pS(_uM("color" to "#999999", "fontSize" to 13)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
