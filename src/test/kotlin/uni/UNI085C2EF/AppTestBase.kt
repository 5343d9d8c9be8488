package uni.UNI085C2EF

import io.dcloud.uniapp.UniConsole
import io.dcloud.uniapp.extapi.UniHostLog
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.HostLoop
import org.junit.After
import org.junit.Before
import com.sun.net.httpserver.HttpServer
import standin.server.StandInServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Each test gets the server stand-in on a free port, a fresh storage file and a fresh host, then the app is
 * started as the host starts it (startApp: routes, tabs, GenApp, the first tab page). Helpers read and drive
 * the visible pages (the top page and the dialog pages on it).
 */
abstract class AppTestBase {
    lateinit var server: StandInServer
    private lateinit var storage: File
    private val plainServers = mutableListOf<HttpServer>()

    /** Runs just before startApp (e.g. to fill storage or set uni.location / uni.images). */
    open fun beforeStart() {}

    @Before
    fun startHostAndApp() {
        server = StandInServer(0).start()
        System.setProperty("API_BASE_URL", server.baseUrl)
        storage = File.createTempFile("uni-storage", ".json").also { it.delete() }
        System.setProperty("uni.storage", storage.path)
        UniRouter.reset()
        HostLoop.reset()
        UniHostLog.lines.clear()
        UniHostLog.toasts.clear()
        UniHostLog.lastToast = null
        UniHostLog.clipboard = null
        UniHostLog.previews.clear()
        UniHostLog.installs.clear()
        beforeStart()
        startApp()
        HostLoop.flush()
    }

    @After
    fun stopHostAndApp() {
        UniRouter.reset()
        HostLoop.reset()
        server.stop()
        plainServers.forEach { it.stop(0) }
        storage.delete()
    }

    /** A server on a free port answering every request with this status and a plain-text body; gives its API URL. */
    fun plainTextServer(status: Int, body: String = "Internal Server Error"): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        plainServers += s.apply { start() }
        return "http://127.0.0.1:${s.address.port}/api"
    }

    /** The top page (a dialog page when one is open). */
    fun page(): Page = UniRouter.top()!!

    fun route(): String = UniRouter.top()?.`$page`?.route ?: ""

    /** The top page's tree, freshly rendered. */
    fun tree(): VNode {
        UniRouter.refresh()
        return page().`$`.vnode!!
    }

    /** Every node of the visible pages, in tree order. */
    fun nodes(): List<VNode> = UniConsole.trees().flatMap { UniConsole.walk(it.second) }

    fun find(predicate: (VNode) -> Boolean): VNode? = nodes().firstOrNull(predicate)

    fun findAll(predicate: (VNode) -> Boolean): List<VNode> = nodes().filter(predicate)

    fun findText(text: String): VNode? = find { it.text?.contains(text) == true }

    fun findClass(cls: String): VNode? = find { cls in (it.props["class"] as? String ?: "").split(' ') }

    fun tap(node: VNode) = UniConsole.fire(node, "click")

    /** Calls the node's handler (e.g. "onInput", "scrolltolower"); without an event object one fitting the element is made. */
    fun fire(node: VNode, event: String, eventObject: Any? = null) = UniConsole.fire(node, event, null, eventObject)

    /** An input's, textarea's or slider's new value. */
    fun type(node: VNode, text: String) = UniConsole.type(node, text)

    /** Runs the timers and network callbacks due within ms. */
    fun wait(ms: Number) = HostLoop.advance(ms)

    fun back() {
        UniRouter.backPress()
        UniConsole.settle()
    }

    fun open(url: String) {
        UniRouter.open(url)
        UniConsole.settle()
    }
}
