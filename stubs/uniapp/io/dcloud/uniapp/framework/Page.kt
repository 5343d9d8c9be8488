// Stand-in for the uni-app x runtime: pages, the app, page and app lifecycle hooks, the slider event.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins) {
    val `$page`: UniPage get() = `$`.page!!
}

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class UniAppImpl

/** The mounted app instance (set by mountApp). */
var appVm: BaseApp? = null

/** The query of the page's URL; values are passed raw, as they appear in the URL. */
class OnLoadOptions(query: Map<String, String> = emptyMap()) : LinkedHashMap<String, String>(query)

class OnBackPressOptions(val from: String = "backbutton")

class UniPage(val route: String, val options: OnLoadOptions, val isDialog: Boolean) {
    var vm: Page? = null
    val `$vm`: Page? get() = vm

    /** The dialog pages open on this page, the newest last. */
    fun getDialogPages(): UTSArray<UniPage> {
        val i = UniRouter.stack.indexOfFirst { it.`$page` === this }
        if (i < 0) return UTSArray()
        return UTSArray(UniRouter.stack.drop(i + 1).takeWhile { it.`$page`.isDialog }.map { it.`$page` })
    }
}

class UniSliderChangeEventDetail(val value: Number)

class UniSliderChangeEvent(val detail: UniSliderChangeEventDetail, type: String = "change") : UniEvent(type)

fun onLoad(hook: (OnLoadOptions) -> Unit, ins: ComponentInternalInstance) = ins.addHook("onLoad", hook)
fun onReady(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onReady", hook)
fun onPageShow(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onPageShow", hook)
fun onPageHide(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onPageHide", hook)
fun onUnload(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onUnload", hook)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, ins: ComponentInternalInstance) = ins.addHook("onBackPress", hook)
fun onLaunch(hook: (OnLaunchOptions) -> Unit, ins: ComponentInternalInstance) = ins.addHook("onLaunch", hook)
fun onAppShow(hook: (OnShowOptions) -> Unit, ins: ComponentInternalInstance) = ins.addHook("onAppShow", hook)
fun onAppHide(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onAppHide", hook)
fun onLastPageBackPress(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onLastPageBackPress", hook)
fun onExit(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onExit", hook)
