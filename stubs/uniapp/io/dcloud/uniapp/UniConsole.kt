// Stand-in for the uni-app x runtime: a console launcher. It runs the app's entry (startApp) and then reads
// commands on standard input: show, tap N, type N TEXT, fire N EVENT [VALUE], tab PAGE, back, open URL, wait MS, quit.
package io.dcloud.uniapp

import io.dcloud.uniapp.extapi.UniCanvas
import io.dcloud.uniapp.extapi.UniHostLog
import io.dcloud.uniapp.extapi.UniTabBar
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.UniSliderChangeEventDetail
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callHandler
import io.dcloud.uts.HostLoop
import io.dcloud.uts._uA
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream
import kotlin.system.exitProcess

object UniConsole {
    /** The rendered trees of the visible pages (the base page, then its dialog pages), freshly rendered. */
    fun trees(): List<Pair<Page, VNode>> {
        UniRouter.refresh()
        return UniRouter.visible().mapNotNull { p -> p.`$`.vnode?.let { p to it } }
    }

    /** Every node in tree order. */
    fun walk(root: VNode, out: MutableList<VNode> = ArrayList()): List<VNode> {
        out.add(root)
        root.children.forEach { walk(it, out) }
        return out
    }

    /** The `on…` handler props of a node, e.g. onClick, onScrolltolower, onUpdate:modelValue. */
    fun handlerNames(n: VNode): List<String> =
        n.props.filter { (k, v) -> v != null && k.length > 2 && k.startsWith("on") && k[2].isUpperCase() }.keys.toList()

    /** Nodes with a handler, in tree order over the given trees: number N is index N-1. */
    fun numbered(roots: List<VNode>): List<VNode> = roots.flatMap { walk(it) }.filter { handlerNames(it).isNotEmpty() }

    fun propName(event: String): String =
        if (event.startsWith("on") && event.length > 2 && (event[2].isUpperCase())) event else "on" + event.replaceFirstChar { it.uppercase() }

    private fun num(value: String?): Number = value?.toDoubleOrNull()?.let { if (it % 1.0 == 0.0) it.toInt() else it } ?: 0

    /** The event object a handler of this element and event receives; VALUE is a text, a number or "x,y". */
    fun eventFor(n: VNode, prop: String, value: String?): Any {
        val ev = prop.removePrefix("on").lowercase()
        return when {
            n.type == "input" || n.type == "textarea" -> UniInputEvent(UniInputEventDetail(value ?: ""), ev)
            n.type == "slider" -> UniSliderChangeEvent(UniSliderChangeEventDetail(num(value)), ev)
            n.type == "swiper" -> UniSwiperChangeEvent(UniSwiperChangeEventDetail(num(value)), ev)
            ev.startsWith("scroll") -> UniScrollEvent(UniScrollEventDetail(scrollTop = num(value)), ev)
            ev.startsWith("touch") -> {
                val xy = (value ?: "0").split(',')
                val t = if (xy.size > 1) UniTouch(num(xy[0]), num(xy[1])) else UniTouch(0, num(xy[0]))
                if (ev == "touchend" || ev == "touchcancel") UniTouchEvent(_uA(), _uA(t), ev) else UniTouchEvent(_uA(t), _uA(t), ev)
            }
            else -> UniEvent(ev)
        }
    }

    /** Re-renders the visible pages and runs what is due now (posted tasks, network callbacks). */
    fun settle() {
        UniRouter.refresh()
        HostLoop.flush()
    }

    /** Calls the node's handler for the event (e.g. "click", "onInput") with the right event object, then settles. */
    fun fire(n: VNode, event: String, value: String? = null, eventObject: Any? = null) {
        val prop = propName(event)
        val h = n.props[prop] ?: throw IllegalArgumentException("$n has no $prop handler")
        callHandler(h, eventObject ?: eventFor(n, prop, value))
        settle()
    }

    /** Sets an input's, a textarea's or a slider's value through its handlers. */
    fun type(n: VNode, text: String) {
        val props = if (n.type == "slider") listOf("onChanging", "onChange") else listOf("onInput")
        val hs = props.filter { n.props[it] != null }
        val model = n.props["onUpdate:modelValue"]
        require(hs.isNotEmpty() || model != null) { "$n takes no input" }
        if (model != null) callHandler(model, if (n.type == "slider") num(text) else text)
        hs.forEach { callHandler(n.props[it], eventFor(n, it, text)) }
        settle()
    }

    private fun line(n: VNode, no: Int?, depth: Int): String {
        val sb = StringBuilder("  ".repeat(depth))
        if (no != null) sb.append("[").append(no).append("] ")
        if (n.component != null) sb.append("<").append(n.type).append(">") else sb.append(n.type)
        (n.props["class"] as? String)?.trim()?.takeIf { it.isNotEmpty() }?.let { sb.append(".").append(it.split(Regex("\\s+")).joinToString(".")) }
        val keys = if (n.component != null) n.props.keys.filter { it != "key" && it != "ref" && !it.startsWith("on") }
        else listOf("id", "value", "modelValue", "placeholder", "src", "current", "min", "max", "disabled")
        for (k in keys) {
            val v = n.props[k]
            if (v is String || v is Number || v is Boolean) sb.append(" ").append(k).append("=").append(v)
        }
        if (n.type == "canvas") sb.append(" (").append(UniCanvas.contexts[n.props["id"]]?.calls?.size ?: 0).append(" drawing calls)")
        n.text?.let { sb.append(" \"").append(it.replace("\n", "\\n")).append("\"") }
        if (no != null) sb.append(" {").append(handlerNames(n).joinToString(",") { it.removePrefix("on").replaceFirstChar { c -> c.lowercase() } }).append("}")
        return sb.toString()
    }

    private fun print(n: VNode, depth: Int, numbers: Map<VNode, Int>, out: MutableList<String>) {
        if (n.type == "#comment") return
        out.add(line(n, numbers[n], depth))
        n.children.forEach { print(it, depth + 1, numbers, out) }
    }

    /** The route, the rendered trees (handlers numbered), the last toast and the tab bar. */
    fun show(): String {
        val trees = trees()
        val numbers = numbered(trees.map { it.second }).withIndex().associate { (i, n) -> n to i + 1 }
        val out = ArrayList<String>()
        out.add("route: " + (UniRouter.base()?.let { url(it) } ?: "-") + "   stack: " +
            UniRouter.stack.filter { !it.`$page`.isDialog }.joinToString(" > ") { it.`$page`.route })
        for ((p, root) in trees) {
            if (p.`$page`.isDialog) out.add("dialog: " + url(p))
            print(root, 1, numbers, out)
        }
        UniHostLog.lastToast?.let { out.add("toast: $it") }
        if (UniRouter.tabs.isNotEmpty()) {
            out.add("tabs: " + UniRouter.tabs.withIndex().joinToString(" | ") { (i, r) ->
                (if (UniRouter.stack.firstOrNull()?.`$page`?.route == r) "*" else "") + r.split('/').last() +
                    (UniTabBar.badges[i]?.let { "($it)" } ?: "") + (if (i in UniTabBar.redDots) "(•)" else "")
            })
        }
        return out.joinToString("\n")
    }

    private fun url(p: Page): String = p.`$page`.route + p.`$page`.options.entries.joinToString("&", "?") { "${it.key}=${it.value}" }.let { if (it == "?") "" else it }

    private fun node(n: String): VNode =
        numbered(trees().map { it.second }).getOrNull(n.toInt() - 1) ?: throw IllegalArgumentException("no element [$n]; see show")

    /** Runs one command; false when the console should stop. */
    fun run(command: String): Boolean {
        val w = command.trim().split(Regex("\\s+"), limit = 2)
        val rest = w.getOrElse(1) { "" }
        when (w[0]) {
            "show" -> println(show())
            "tap" -> fire(node(rest), "click")
            "type" -> rest.split(' ', limit = 2).let { type(node(it[0]), it.getOrElse(1) { "" }) }
            "fire" -> rest.split(Regex("\\s+"), limit = 3).let { fire(node(it[0]), it[1], it.getOrNull(2)) }
            "tab" -> {
                val r = UniRouter.tabs.getOrNull((rest.toIntOrNull() ?: -1)) ?: UniRouter.tabs.find { it == rest.trim('/') || it.split('/').contains(rest) }
                    ?: throw IllegalArgumentException("no tab $rest; tabs: ${UniRouter.tabs}")
                UniRouter.switchTab(r)
                settle()
            }
            "back" -> {
                UniRouter.backPress()
                settle()
            }
            "open" -> {
                UniRouter.open(rest)
                settle()
            }
            "wait" -> HostLoop.advance(rest.toLong())
            "quit", "exit" -> return false
            "" -> {}
            else -> println("commands: show | tap N | type N TEXT | fire N EVENT [VALUE] | tab PAGE | back | open URL | wait MS | quit")
        }
        return !UniRouter.exited
    }
}

fun main() {
    System.setOut(PrintStream(FileOutputStream(FileDescriptor.out), true, "UTF-8"))
    val entry = System.getProperty("uni.entry", "uni.UNI085C2EF.MainKt")
    Class.forName(entry).getMethod("startApp").invoke(null)
    HostLoop.flush()
    println("started: " + (UniRouter.base()?.`$page`?.route ?: "-") + "   (type show, or help)")
    val echo = System.console() == null
    val input = System.`in`.bufferedReader(Charsets.UTF_8)
    while (true) {
        val line = input.readLine() ?: break
        if (echo && line.isNotBlank()) println("> $line")
        val go = try {
            UniConsole.run(line)
        } catch (e: Throwable) {
            val c = if (e is java.lang.reflect.InvocationTargetException) e.targetException else e
            println("error: $c")
            true
        }
        if (!go) break
    }
    if (UniRouter.exited) println("app exited")
    exitProcess(0)
}
