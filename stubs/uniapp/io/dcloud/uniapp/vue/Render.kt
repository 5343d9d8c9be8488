// Stand-in for the uni-app x runtime: render helpers producing a tree of plain nodes, and the renderer that
// creates child components once per position, passes them props and slots, mounts and unmounts them.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

/** A rendered node: element name, component name, "#comment" or "#text". */
class VNode(
    val type: String,
    val props: Map<String, Any?>,
    val children: List<VNode>,
    val text: String?,
    val component: VueComponent?,
) {
    override fun toString(): String = type + (props["class"]?.let { ".$it" } ?: "") + (text?.let { " \"$it\"" } ?: "")
}

/** Children of a Fragment are spliced into its parent's children. */
const val Fragment = "#fragment"

private fun flatten(c: Any?, out: MutableList<VNode>) {
    when (c) {
        null -> {}
        is VNode -> if (c.type == Fragment) out.addAll(c.children) else out.add(c)
        is Iterable<*> -> c.forEach { flatten(it, out) }
        else -> out.add(VNode("#text", emptyMap(), emptyList(), c.toString(), null))
    }
}

fun _cE(type: String, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Int = 0, dynamicProps: UTSArray<String>? = null): VNode {
    if (children is String) return VNode(type, props ?: emptyMap(), emptyList(), children, null)
    val list = ArrayList<VNode>()
    flatten(children, list)
    return VNode(type, props ?: emptyMap(), list, null, null)
}

fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode("#comment", emptyMap(), emptyList(), text, null)

fun _cV(component: Any?, props: Map<String, Any?>? = null, slots: Map<String, Any?>? = null, patchFlag: Int = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VueHost.child(component as CreateVueComponent, props ?: emptyMap(), slots ?: emptyMap())

fun resolveEasyComponent(name: String, component: CreateVueComponent): CreateVueComponent {
    if (component.tag == null) component.tag = name
    return component
}

class SlotFn(internal val owner: Any?, internal val fn: () -> Any?)

fun withSlotCtx(fn: () -> Any?): Any = SlotFn(VueHost.currentCtx(), fn)

fun renderSlot(slots: Map<String, Any?>, name: String, props: Map<String, Any?>? = null, fallback: (() -> Any?)? = null): VNode {
    val s = slots[name] as? SlotFn
    return _cE(Fragment, null, if (s != null) VueHost.inCtx(s.owner) { s.fn() } else fallback?.invoke())
}

fun withModifiers(fn: Any, modifiers: UTSArray<String>): Any = fn

object RenderHelpers {
    fun <T> renderList(source: Iterable<T>, render: (T, Number, Number, Any?) -> Any): UTSArray<Any> {
        val out = UTSArray<Any>()
        source.forEachIndexed { i, item -> out.add(render(item, i, i, null)) }
        return out
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Map<String, *>> _nCS(vararg styles: UTSArray<T>): T {
    val out = io.dcloud.uts.Map<String, Any?>()
    for (list in styles) for (m in list) for ((k, v) in m) if (!out.containsKey(k)) out.put(k, v)
    return out as T
}

fun <V> _pS(style: io.dcloud.uts.Map<String, V>): io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>> = _uM("" to style)

fun _nP(props: io.dcloud.uts.Map<String, Any?>): io.dcloud.uts.Map<String, Any?> = props

/** The renderer: one render pass per root, child instances kept per position, mounted after the pass. */
object VueHost {
    private class Ctx(val ins: ComponentInternalInstance) {
        var n = 0
        val used = HashSet<String>()
    }

    private val stack = ArrayList<Ctx>()
    private val toMount = ArrayList<VueComponent>()

    internal fun currentCtx(): Any? = stack.lastOrNull()

    internal fun <R> inCtx(owner: Any?, fn: () -> R): R {
        if (owner !is Ctx) return fn()
        stack.add(owner)
        try {
            return fn()
        } finally {
            stack.removeAt(stack.size - 1)
        }
    }

    /** Creates an instance: ctor, props (defaults + given), data(), watchers. */
    fun create(def: CreateVueComponent, parent: ComponentInternalInstance?, page: UniPage?, props: Map<String, Any?>, slots: Map<String, Any?>): VueComponent {
        val ins = ComponentInternalInstance(def, parent)
        ins.page = page
        ins.slots = slots
        val c = def.factory(ins, null)
        setProps(c, props)
        c.`$data`.putAll(c.data())
        ins.isSetup = true
        ins.watchers.forEach { it.init() }
        return c
    }

    private fun setProps(c: VueComponent, props: Map<String, Any?>) {
        c.`$`.vnodeProps = props
        c.`$props`.clear()
        c.`$`.def?.options?.props?.forEach { (k, spec) ->
            val d = (spec as? Map<*, *>)?.get("default")
            c.`$props`[k] = when {
                d is Function0<*> -> d()
                d == null && (spec as? Map<*, *>)?.get("type") == "Boolean" -> false
                else -> d
            }
        }
        c.`$props`.putAll(props)
    }

    internal fun child(def: CreateVueComponent, props: Map<String, Any?>, slots: Map<String, Any?>): VNode {
        val ctx = stack.lastOrNull() ?: throw IllegalStateException("_cV outside a host render")
        val key = def.tagName + "#" + (props["key"]?.toString() ?: "@" + ctx.n++)
        ctx.used.add(key)
        var c = ctx.ins.children[key]
        if (c == null) {
            c = create(def, ctx.ins, ctx.ins.page, props, slots)
            ctx.ins.children[key] = c
        } else {
            c.`$`.slots = slots
            setProps(c, props)
        }
        val sub = render(c)
        if (!c.`$`.isMounted) toMount.add(c)
        return VNode(def.tagName, props, listOf(sub), null, c)
    }

    /** Renders one component; children no longer rendered are unmounted. */
    fun render(c: VueComponent): VNode {
        val ctx = Ctx(c.`$`)
        stack.add(ctx)
        val root = try {
            c.`$render`() as? VNode ?: _cC("empty")
        } finally {
            stack.removeAt(stack.size - 1)
        }
        val it = c.`$`.children.entries.iterator()
        while (it.hasNext()) {
            val e = it.next()
            if (e.key !in ctx.used) {
                it.remove()
                unmount(e.value)
            }
        }
        c.`$`.vnode = root
        return root
    }

    /** Renders a root (page), runs onMounted of new instances, then watchers; renders again while they fire. */
    fun renderRoot(c: VueComponent): VNode {
        var rounds = 0
        while (true) {
            val root = render(c)
            if (!c.`$`.isMounted) toMount.add(c)
            val l = toMount.toList()
            toMount.clear()
            for (m in l) {
                m.`$`.isMounted = true
                m.`$`.callHook("onMounted")
            }
            if (!runWatchers(c) || ++rounds >= 10) return root
        }
    }

    private fun runWatchers(c: VueComponent): Boolean {
        var fired = false
        for (w in c.`$`.watchers.toList()) if (w.check()) fired = true
        for (ch in c.`$`.children.values.toList()) if (runWatchers(ch)) fired = true
        return fired
    }

    /** Children first, then the component's own onUnmounted. */
    fun unmount(c: VueComponent) {
        val kids = c.`$`.children.values.toList()
        c.`$`.children.clear()
        kids.forEach { unmount(it) }
        c.`$`.isUnmounted = true
        c.`$`.callHook("onUnmounted")
    }

    fun reset() {
        stack.clear()
        toMount.clear()
    }
}
