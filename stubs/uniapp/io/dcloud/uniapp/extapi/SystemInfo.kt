// Stand-in for the uni-app x runtime: system and window info of a fixed window, and the selector query
// (the root element of a component has the window's size, any other element found is 100 x 100).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSArray

open class GetSystemInfoResult(
    val windowWidth: Number = 375,
    val windowHeight: Number = 812,
    val screenWidth: Number = 375,
    val screenHeight: Number = 812,
    val pixelRatio: Number = 3,
    val devicePixelRatio: Number = 3,
    val statusBarHeight: Number = 24,
    val windowTop: Number = 0,
    val windowBottom: Number = 0,
    val platform: String = "android",
    val osName: String = "android",
)

typealias GetWindowInfoResult = GetSystemInfoResult

fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult()

fun getWindowInfo(): GetWindowInfoResult = GetSystemInfoResult()

/** True when the node matches "#id", ".class" or a tag name. */
fun matches(n: VNode, selector: String): Boolean = when {
    selector.startsWith("#") -> n.props["id"] == selector.substring(1)
    selector.startsWith(".") -> selector.substring(1) in (n.props["class"]?.toString() ?: "").split(' ')
    else -> n.type == selector
}

private fun findNode(n: VNode, selector: String): VNode? =
    if (matches(n, selector)) n else n.children.firstNotNullOfOrNull { findNode(it, selector) }

class SelectorQuery {
    private var component: Any? = null
    private val requests = ArrayList<Pair<String, ((Any?) -> Unit)?>>()

    fun `in`(component: Any?): SelectorQuery {
        this.component = component
        return this
    }

    fun select(selector: String): NodesRef = NodesRef(this, selector)

    internal fun add(selector: String, callback: ((Any?) -> Unit)?) {
        requests.add(selector to callback)
    }

    /** Answers on the host loop: each callback gets a NodeInfo, or null when nothing matches. */
    fun exec(callback: ((UTSArray<Any?>) -> Unit)? = null) {
        val root = (component as? VueComponent ?: UniRouter.top())?.`$`?.vnode
        val w = getWindowInfo()
        val results = requests.map { (sel, cb) ->
            val n = root?.let { findNode(it, sel) }
            val info = when {
                n == null -> null
                n === root -> NodeInfo(n.props["id"]?.toString(), 0, 0, w.windowWidth, w.windowHeight, w.windowWidth, w.windowHeight)
                else -> NodeInfo(n.props["id"]?.toString(), 0, 0, 100, 100, 100, 100)
            }
            info to cb
        }
        HostLoop.post {
            val all = UTSArray<Any?>()
            for ((info, cb) in results) {
                cb?.invoke(info)
                all.add(info)
            }
            callback?.invoke(all)
        }
    }
}

class NodesRef(private val query: SelectorQuery, private val selector: String) {
    fun boundingClientRect(callback: ((Any?) -> Unit)? = null): SelectorQuery {
        query.add(selector, callback)
        return query
    }
}

fun createSelectorQuery(): SelectorQuery = SelectorQuery()
