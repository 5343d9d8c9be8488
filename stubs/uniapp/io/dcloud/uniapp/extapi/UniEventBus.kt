// Stand-in for the uni-app x runtime: the global event bus ($on/$off/$emit/$once). Callbacks take 0 or 1
// argument and receive the first emitted argument.
package io.dcloud.uniapp.extapi

private class Listener(val cb: Function<*>, val once: Boolean)

private val listeners = HashMap<String, MutableList<Listener>>()

fun `$on`(eventName: String, callback: Function<*>) {
    listeners.getOrPut(eventName) { ArrayList() }.add(Listener(callback, false))
}

fun `$once`(eventName: String, callback: Function<*>) {
    listeners.getOrPut(eventName) { ArrayList() }.add(Listener(callback, true))
}

fun `$off`(eventName: String, callback: Function<*>? = null) {
    if (callback == null) listeners.remove(eventName) else listeners[eventName]?.removeAll { it.cb == callback }
}

@Suppress("UNCHECKED_CAST")
fun `$emit`(eventName: String, vararg args: Any?) {
    val list = listeners[eventName] ?: return
    for (l in list.toList()) {
        if (l.once) list.remove(l)
        when (val cb = l.cb) {
            is Function0<*> -> cb()
            is Function1<*, *> -> (cb as (Any?) -> Any?)(args.firstOrNull())
        }
    }
}
