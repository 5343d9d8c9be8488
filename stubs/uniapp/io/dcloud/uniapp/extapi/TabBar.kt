// Stand-in for the uni-app x runtime: the tab bar's badge and red-dot state (a badge and a red dot replace each other).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.HideTabBarRedDotOptions
import io.dcloud.uniapp.framework.extapi.NavigationFail
import io.dcloud.uniapp.framework.extapi.NavigationSuccess
import io.dcloud.uniapp.framework.extapi.RemoveTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.ShowTabBarRedDotOptions

/**
 * Badges and red dots are only kept in these two collections here, while the real runtime draws
 * them on the tab bar.
 */
object UniTabBar {
    val badges = LinkedHashMap<Int, String>()
    val redDots = LinkedHashSet<Int>()
}

private fun tabOp(
    name: String,
    index: Number,
    success: ((NavigationSuccess) -> Unit)?,
    fail: ((NavigationFail) -> Unit)?,
    complete: ((Any) -> Unit)?,
    op: (Int) -> Unit,
) {
    val i = index.toInt()
    val res: Any = if (i < 0 || i >= UniRouter.tabs.size) {
        NavigationFail("$name:fail tabbar item not found").also { fail?.invoke(it) }
    } else {
        op(i)
        NavigationSuccess("$name:ok").also { success?.invoke(it) }
    }
    complete?.invoke(res)
}

fun setTabBarBadge(options: SetTabBarBadgeOptions) =
    tabOp("setTabBarBadge", options.index, options.success, options.fail, options.complete) {
        UniTabBar.badges[it] = options.text
        UniTabBar.redDots.remove(it)
    }

fun removeTabBarBadge(options: RemoveTabBarBadgeOptions) =
    tabOp("removeTabBarBadge", options.index, options.success, options.fail, options.complete) { UniTabBar.badges.remove(it) }

fun showTabBarRedDot(options: ShowTabBarRedDotOptions) =
    tabOp("showTabBarRedDot", options.index, options.success, options.fail, options.complete) {
        UniTabBar.redDots.add(it)
        UniTabBar.badges.remove(it)
    }

fun hideTabBarRedDot(options: HideTabBarRedDotOptions) =
    tabOp("hideTabBarRedDot", options.index, options.success, options.fail, options.complete) { UniTabBar.redDots.remove(it) }
