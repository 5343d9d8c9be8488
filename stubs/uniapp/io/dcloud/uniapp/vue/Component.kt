// Stand-in for the uni-app x runtime: components (VueComponent, instances, definitions, computed, hooks).
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import kotlin.reflect.KProperty

/** `$data` / `$props`: a map usable with `by` and `[]`; computed entries read back as their value. */
class UTSDataStore : LinkedHashMap<String, Any?>() {
    override fun get(key: String): Any? = super.get(key).let { if (it is ComputedRef<*>) it.value else it }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = get(property.name) as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        put(property.name, value)
    }
}

class ComputedRef<T>(private val getter: () -> T) {
    val value: T get() = getter()
}

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

/** Calls a handler of any arity 0..3 with as many of args as it takes. */
@Suppress("UNCHECKED_CAST")
fun callHandler(h: Any?, vararg args: Any?): Any? = when (h) {
    null -> null
    is Function0<*> -> h()
    is Function1<*, *> -> (h as (Any?) -> Any?)(args.getOrNull(0))
    is Function2<*, *, *> -> (h as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
    is Function3<*, *, *, *> -> (h as (Any?, Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
    else -> throw IllegalArgumentException("not a handler: $h")
}

class Watcher(private val source: () -> Any?, private val cb: (Any?) -> Unit) {
    private var ready = false
    private var last: Any? = null

    fun init() {
        last = source()
        ready = true
    }

    /** Re-evaluates the source; calls the callback and returns true when the value changed. */
    fun check(): Boolean {
        if (!ready) {
            init()
            return false
        }
        val v = source()
        val same = v === last || (v is Number && last is Number && v.toDouble() == (last as Number).toDouble()) ||
            ((v is String || v is Boolean) && v == last)
        if (same) return false
        last = v
        cb(v)
        return true
    }
}

class ComponentInternalInstance(val def: CreateVueComponent?, val parent: ComponentInternalInstance? = null) {
    val renderCache = UTSArray<Any?>()
    val hooks = HashMap<String, MutableList<Any>>()
    var page: UniPage? = null
    var vnodeProps: Map<String, Any?> = emptyMap()
    var slots: Map<String, Any?> = emptyMap()
    val children = LinkedHashMap<String, VueComponent>()
    val watchers = ArrayList<Watcher>()
    var vnode: VNode? = null
    var isSetup = false
    var isMounted = false
    var isUnmounted = false

    fun addHook(name: String, hook: Any) {
        hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    fun callHook(name: String, vararg args: Any?): List<Any?> =
        hooks[name]?.toList()?.map { callHandler(it, *args) } ?: emptyList()
}

open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins
    val `$data` = UTSDataStore()
    val `$props` = UTSDataStore()
    val `$slots`: Map<String, Any?> get() = `$`.slots

    open fun data(): io.dcloud.uts.Map<String, Any?> = _uM()

    open fun `$render`(): Any? = null

    /** Calls the parent's `on<Event>` prop. */
    fun `$emit`(event: String, vararg args: Any?) {
        val name = "on" + event.split('-').joinToString("") { p -> p.replaceFirstChar { it.uppercase() } }
        callHandler(`$`.vnodeProps[name], *args)
    }

    /** The callback runs after a host task when the source's value has changed. */
    @Suppress("UNCHECKED_CAST")
    fun <T> `$watch`(source: () -> Any?, callback: (T) -> Unit): () -> Unit {
        val w = Watcher(source, callback as (Any?) -> Unit)
        if (`$`.isSetup) w.init()
        `$`.watchers.add(w)
        return { `$`.watchers.remove(w) }
    }

    fun `$nextTick`(fn: (() -> Unit)? = null) {
        if (fn != null) HostLoop.post(fn)
    }
}

open class VueComponentOptions(
    val type: String = "component",
    val name: String = "",
    val inheritAttrs: Boolean = true,
    val inject: Map<String, Map<String, Any?>> = _uM(),
    val props: Map<String, Any?> = _uM(),
    val propsNeedCastKeys: UTSArray<String> = UTSArray(),
    val emits: Map<String, Any?> = _uM(),
    val components: Map<String, CreateVueComponent> = _uM(),
    val styles: Map<String, Map<String, Map<String, Any?>>> = _uM(),
)

open class CreateVueComponent(
    val type: Class<*>,
    val setup: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance, String?) -> VueComponent,
) {
    val options: VueComponentOptions by lazy { setup() }
    var tag: String? = null
    val tagName: String get() = options.name.ifEmpty { tag ?: type.simpleName }
}

fun onMounted(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onMounted", hook)
fun onUnmounted(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onUnmounted", hook)
