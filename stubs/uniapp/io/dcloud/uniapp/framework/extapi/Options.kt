// Stand-in for the uni-app x runtime: option, result and fail classes of navigation, dialog pages, tab bar,
// app hooks and the selector query.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.framework.UniPage

class OnLaunchOptions(val path: String = "", val query: Map<String, Any?> = emptyMap())
class OnShowOptions(val path: String = "", val query: Map<String, Any?> = emptyMap())

open class NavigationSuccess(val errMsg: String)
open class NavigationFail(val errMsg: String, val errCode: Number = 4)

typealias NavigateToSuccess = NavigationSuccess
typealias NavigateToFail = NavigationFail
typealias NavigateBackSuccess = NavigationSuccess
typealias NavigateBackFail = NavigationFail
typealias SwitchTabSuccess = NavigationSuccess
typealias SwitchTabFail = NavigationFail
typealias OpenDialogPageSuccess = NavigationSuccess
typealias OpenDialogPageFail = NavigationFail
typealias CloseDialogPageSuccess = NavigationSuccess
typealias CloseDialogPageFail = NavigationFail
typealias ExitSuccess = NavigationSuccess
typealias ExitFail = NavigationFail
typealias TabBarSuccess = NavigationSuccess
typealias TabBarFail = NavigationFail

class NavigateToOptions(
    val url: String,
    val animationType: String? = null,
    val animationDuration: Number? = null,
    val success: ((NavigateToSuccess) -> Unit)? = null,
    val fail: ((NavigateToFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class NavigateBackOptions(
    val delta: Number? = 1,
    val animationType: String? = null,
    val animationDuration: Number? = null,
    val success: ((NavigateBackSuccess) -> Unit)? = null,
    val fail: ((NavigateBackFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class SwitchTabOptions(
    val url: String,
    val success: ((SwitchTabSuccess) -> Unit)? = null,
    val fail: ((SwitchTabFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class OpenDialogPageOptions(
    val url: String,
    val animationType: String? = null,
    val success: ((OpenDialogPageSuccess) -> Unit)? = null,
    val fail: ((OpenDialogPageFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
    val animationDuration: Number? = null,
)

class CloseDialogPageOptions(
    val dialogPage: UniPage? = null,
    val animationType: String? = null,
    val success: ((CloseDialogPageSuccess) -> Unit)? = null,
    val fail: ((CloseDialogPageFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class ExitOptions(
    val success: ((ExitSuccess) -> Unit)? = null,
    val fail: ((ExitFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class SetTabBarBadgeOptions(
    val index: Number,
    val text: String,
    val success: ((TabBarSuccess) -> Unit)? = null,
    val fail: ((TabBarFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class RemoveTabBarBadgeOptions(
    val index: Number,
    val success: ((TabBarSuccess) -> Unit)? = null,
    val fail: ((TabBarFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class ShowTabBarRedDotOptions(
    val index: Number,
    val success: ((TabBarSuccess) -> Unit)? = null,
    val fail: ((TabBarFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class HideTabBarRedDotOptions(
    val index: Number,
    val success: ((TabBarSuccess) -> Unit)? = null,
    val fail: ((TabBarFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class NodeInfo(
    val id: String? = null,
    val left: Number? = null,
    val top: Number? = null,
    val right: Number? = null,
    val bottom: Number? = null,
    val width: Number? = null,
    val height: Number? = null,
)
