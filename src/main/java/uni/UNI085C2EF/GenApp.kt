package uni.UNI085C2EF

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp: BaseApp {
	fun gen_startBadgeCheckTimer_fn() {
		this.stopBadgeCheckTimer()
		badgeCheckTimer = setInterval(fun(){
			fetchUnreadCounts()
		}, 1000)
	}
	var startBadgeCheckTimer = ::gen_startBadgeCheckTimer_fn;
	fun gen_stopBadgeCheckTimer_fn() {
		if (!numberEquals(badgeCheckTimer, 0)) {
			clearInterval(badgeCheckTimer)
			badgeCheckTimer = 0
		}
	}
	var stopBadgeCheckTimer = ::gen_stopBadgeCheckTimer_fn;
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
		onLaunch(fun(_: OnLaunchOptions) {
			console.log("App Launch")
			removeStorageSync("user_location")
			setTimeout(fun(){
				fetchUnreadCounts()
				this.startBadgeCheckTimer()
			}, 1000)
		}, __ins)
		onAppShow(fun(_: OnShowOptions) {
			console.log("App Show")
			fetchUnreadCounts()
			this.startBadgeCheckTimer()
		}, __ins)
		onAppHide(fun() {
			console.log("App Hide")
			this.stopBadgeCheckTimer()
		}, __ins)
		// The app exits only on a second back press within two seconds of the first
		onLastPageBackPress(fun() {
			console.log("App LastPageBackPress")
			if (numberEquals(firstBackTime, 0)) {
				showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"))
				firstBackTime = Date.now()
				setTimeout(fun(){
					firstBackTime = 0
				}, 2000)
			} else if (Date.now() - firstBackTime < 2000) {
				firstBackTime = Date.now()
				exit(null)
			}
		}, __ins)
		onExit(fun() {
			console.log("App Exit")
			this.stopBadgeCheckTimer()
		}, __ins)
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
			_nCS(_uA(GenApp.styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")))
			}
	}
}
