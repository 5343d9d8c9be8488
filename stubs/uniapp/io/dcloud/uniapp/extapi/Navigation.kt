// Stand-in for the uni-app x runtime: navigation, dialog pages, exit and getCurrentPages on the host's page stack.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.NavigationException
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ExitOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NavigationFail
import io.dcloud.uniapp.framework.extapi.NavigationSuccess
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSArray

private fun nav(
    what: String,
    success: ((NavigationSuccess) -> Unit)?,
    fail: ((NavigationFail) -> Unit)?,
    complete: ((Any) -> Unit)?,
    action: () -> Unit,
) {
    val name = what.substringBefore(' ')
    val res: Any = try {
        UniHostLog.record(what)
        action()
        NavigationSuccess("$name:ok").also { success?.invoke(it) }
    } catch (e: NavigationException) {
        NavigationFail("$name:fail ${e.message}").also {
            UniHostLog.record(it.errMsg)
            fail?.invoke(it)
        }
    }
    complete?.invoke(res)
}

/**
 * The animationType and animationDuration of the options are never read here, so this stub shows
 * no transition, unlike uni-app x, which animates the page as those options ask.
 */
fun navigateTo(options: NavigateToOptions) =
    nav("navigateTo ${options.url}", options.success, options.fail, options.complete) { UniRouter.navigateTo(options.url) }

fun navigateBack(options: NavigateBackOptions?) =
    nav("navigateBack", options?.success, options?.fail, options?.complete) { UniRouter.navigateBack(options?.delta?.toInt() ?: 1) }

fun switchTab(options: SwitchTabOptions) =
    nav("switchTab ${options.url}", options.success, options.fail, options.complete) { UniRouter.switchTab(options.url) }

fun openDialogPage(options: OpenDialogPageOptions) =
    nav("openDialogPage ${options.url}", options.success, options.fail, options.complete) { UniRouter.openDialogPage(options.url) }

fun closeDialogPage(options: CloseDialogPageOptions?) =
    nav("closeDialogPage", options?.success, options?.fail, options?.complete) { UniRouter.closeDialogPage(options?.dialogPage) }

fun exit(options: ExitOptions?) =
    nav("exit", options?.success, options?.fail, options?.complete) { UniRouter.exit() }

/** The page stack without dialog pages, bottom first. */
fun getCurrentPages(): UTSArray<UniPage> = UTSArray(UniRouter.stack.map { it.`$page` }.filter { !it.isDialog })
