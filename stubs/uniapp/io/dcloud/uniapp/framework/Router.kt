// Stand-in for the uni-app x runtime: the route table, the page stack (pages, tab pages, dialog pages on top),
// back press and exit, and the app's mounting. After each host task the visible pages are rendered again.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.extapi.UniCanvas
import io.dcloud.uniapp.extapi.UniTabBar
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueHost
import io.dcloud.uts.HostLoop

/** A navigation call that the host refuses (its fail callback gets the message). */
class NavigationException(message: String) : RuntimeException(message)

private fun refuse(message: String): Nothing = throw NavigationException(message)

object UniRouter {
    val routes = LinkedHashMap<String, CreateVueComponent>()
    val tabs = ArrayList<String>()
    /** Bottom first; dialog pages sit above the page that opened them. */
    val stack = ArrayList<Page>()
    val tabPages = LinkedHashMap<String, Page>()
    var app: BaseApp? = null
    var uniApp: UniAppImpl? = null
    var exited = false

    fun routeOf(url: String): String = url.substringBefore('?').trim('/')

    private fun queryOf(url: String): OnLoadOptions {
        val q = LinkedHashMap<String, String>()
        if ('?' in url) for (p in url.substringAfter('?').split('&')) if (p != "") q[p.substringBefore('=')] = p.substringAfter('=', "")
        return OnLoadOptions(q)
    }

    fun top(): Page? = stack.lastOrNull()

    /** The top page that is not a dialog. */
    fun base(): Page? = stack.lastOrNull { !it.`$page`.isDialog }

    /** The base page and the dialog pages above it. */
    fun visible(): List<Page> = stack.subList(maxOf(0, stack.indexOfLast { !it.`$page`.isDialog }), stack.size).toList()

    fun refresh() {
        for (p in visible()) if (!p.`$`.isUnmounted) VueHost.renderRoot(p)
    }

    private fun load(url: String, dialog: Boolean): Page {
        val route = routeOf(url)
        val def = routes[route] ?: refuse("page `/$route` is not found")
        val up = UniPage(route, queryOf(url), dialog)
        val page = VueHost.create(def, null, up, emptyMap(), emptyMap()) as Page
        up.vm = page
        stack.add(page)
        page.`$`.callHook("onLoad", up.options)
        VueHost.renderRoot(page)
        page.`$`.callHook("onReady")
        page.`$`.callHook("onPageShow")
        return page
    }

    private fun unload(p: Page) {
        stack.remove(p)
        tabPages.values.remove(p)
        p.`$`.callHook("onUnload")
        VueHost.unmount(p)
    }

    /** Opens a URL as the app would: a tab page by switchTab, components/… as a dialog page, else navigateTo. */
    fun open(url: String) {
        val r = routeOf(url)
        if (r in tabs) switchTab(url) else if (r.startsWith("components/")) openDialogPage(url) else navigateTo(url)
    }

    fun navigateTo(url: String) {
        val r = routeOf(url)
        if (r !in routes) refuse("page `/$r` is not found")
        if (r in tabs) refuse("can not navigateTo a tabbar page")
        base()?.`$`?.callHook("onPageHide")
        load(url, false)
    }

    /** Pops `delta` pages, each with the dialog pages above it. */
    fun navigateBack(delta: Int = 1) {
        if (stack.count { !it.`$page`.isDialog } < 2) refuse("cannot navigate back at first page")
        var n = maxOf(1, delta)
        while (n-- > 0 && stack.count { !it.`$page`.isDialog } > 1) {
            val i = stack.indexOfLast { !it.`$page`.isDialog }
            stack.subList(i, stack.size).toList().asReversed().forEach { unload(it) }
        }
        base()?.`$`?.callHook("onPageShow")
    }

    /** Unloads every page but the current tab page, then hides it and shows (or creates) the tab page. */
    fun switchTab(url: String) {
        val r = routeOf(url)
        if (r !in tabs) refuse("can not switch to no-tabBar page")
        val cur = stack.firstOrNull()?.takeIf { tabPages[it.`$page`.route] === it }
        val hadAbove = stack.size > (if (cur == null) 0 else 1)
        stack.toList().asReversed().forEach { if (it !== cur) unload(it) }
        if (cur != null && cur.`$page`.route == r) {
            if (hadAbove) cur.`$`.callHook("onPageShow")
            return
        }
        if (cur != null) {
            if (!hadAbove) cur.`$`.callHook("onPageHide")
            stack.remove(cur)
        }
        val kept = tabPages[r]
        if (kept != null) {
            stack.add(kept)
            kept.`$`.callHook("onPageShow")
        } else {
            tabPages[r] = load(r, false)
        }
    }

    fun openDialogPage(url: String) {
        if (routeOf(url) !in routes) refuse("page `/${routeOf(url)}` is not found")
        load(url, true)
    }

    /** Closes the given dialog page, or the top one when none is given. */
    fun closeDialogPage(dialogPage: UniPage?) {
        val d = if (dialogPage != null) stack.find { it.`$page` === dialogPage && it.`$page`.isDialog }
        else stack.lastOrNull { it.`$page`.isDialog }
        unload(d ?: refuse("dialogPage is not found"))
    }

    /** The back key: onBackPress, then close the dialog, go back, or the app's onLastPageBackPress. */
    fun backPress() {
        val t = top() ?: return
        if (t.`$`.callHook("onBackPress", OnBackPressOptions()).any { it == true }) return
        when {
            t.`$page`.isDialog -> unload(t)
            stack.count { !it.`$page`.isDialog } > 1 -> navigateBack(1)
            else -> app?.`$`?.callHook("onLastPageBackPress")
        }
    }

    fun exit() {
        app?.`$`?.callHook("onExit")
        exited = true
    }

    /** Drops the app, its pages (onUnload runs) and the tab bar and canvas state; routes are kept. */
    fun reset() {
        for (p in (stack + tabPages.values).distinct().asReversed()) runCatching { unload(p) }
        stack.clear()
        tabPages.clear()
        tabs.clear()
        app = null
        uniApp = null
        appVm = null
        exited = false
        VueHost.reset()
        UniTabBar.badges.clear()
        UniTabBar.redDots.clear()
        UniCanvas.contexts.clear()
        HostLoop.afterTask = null
    }
}

fun registerPageRoute(path: String, component: CreateVueComponent) {
    UniRouter.routes[UniRouter.routeOf(path)] = component
}

fun registerTabBar(paths: List<String>) {
    UniRouter.tabs.clear()
    paths.mapTo(UniRouter.tabs) { UniRouter.routeOf(it) }
}

/** Creates the app (appVm), runs onLaunch and onAppShow, opens the launch page. */
fun mountApp(app: CreateVueComponent, uniApp: UniAppImpl, launchPath: String) {
    HostLoop.afterTask = { UniRouter.refresh() }
    val vm = VueHost.create(app, null, null, emptyMap(), emptyMap()) as BaseApp
    appVm = vm
    UniRouter.app = vm
    UniRouter.uniApp = uniApp
    val path = UniRouter.routeOf(launchPath)
    vm.`$`.callHook("onLaunch", OnLaunchOptions(path))
    vm.`$`.callHook("onAppShow", OnShowOptions(path))
    UniRouter.open(launchPath)
}
