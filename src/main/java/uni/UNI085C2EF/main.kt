package uni.UNI085C2EF

import com.cat.xiaopainlm.BuildConfig
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideTabBarRedDot
import io.dcloud.uniapp.extapi.removeTabBarBadge
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setTabBarBadge
import io.dcloud.uniapp.extapi.showTabBarRedDot
import io.dcloud.uniapp.framework.extapi.HideTabBarRedDotOptions
import io.dcloud.uniapp.framework.extapi.RemoveTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.ShowTabBarRedDotOptions
import io.dcloud.uniapp.framework.mountApp
import io.dcloud.uniapp.framework.registerPageRoute
import io.dcloud.uniapp.framework.registerTabBar
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

/** The server's single entry point; `?action=NAME` is appended to it. */
val API_BASE_URL: String
    get() = System.getProperty("API_BASE_URL") ?: System.getenv("API_BASE_URL") ?: "http://127.0.0.1:8080/api"

var badgeCheckTimer: Number = 0
var firstBackTime: Number = 0

/** True while a round of fetchUnreadCounts is still waiting for replies. */
private var unreadRoundOut = false

/**
 * Unread hugs plus unread announcements set the mine tab's badge, a pending update its red dot.
 * One round is three GETs; no new round starts while one is out, none without a device id. A failed
 * request leaves the badge as it is.
 */
fun fetchUnreadCounts() {
    if (unreadRoundOut) {
        return
    }
    val deviceId = getStorageSync("device_id")
    if (deviceId !is String || deviceId == "") {
        return
    }
    val lastId = getStorageSync("last_read_announcement_id")
    val lastIdText = if (lastId is String || lastId is Number) lastId.toString() else ""
    var hugs: Number = 0
    var announcements: Number = 0
    var hasUpdate = false
    var pending = 3
    var allOk = true
    unreadRoundOut = true
    val done = fun(data: UTSJSONObject?, use: (UTSJSONObject) -> Unit) {
        if (data == null) allOk = false else use(data)
        pending--
        if (pending == 0) {
            unreadRoundOut = false
            if (allOk) {
                updateMineTabBadge(hugs, announcements, hasUpdate)
            }
        }
    }
    unreadGet("get_unread_hugs_count&device_id=" + encodeURIComponent(deviceId), fun(d) { done(d) { hugs = it.getNumber("count") ?: 0 } })
    unreadGet("get_unread_announcement_count&last_id=" + encodeURIComponent(lastIdText), fun(d) { done(d) { announcements = it.getNumber("count") ?: 0 } })
    unreadGet("check_update&version_code=" + BuildConfig.VERSION_CODE, fun(d) {
        done(d) { hasUpdate = it.getBoolean("has_update") == true || isNewerVersion(it.getNumber("version_code") ?: 0) }
    })
}

/** GETs `?action=` + query; hands over the reply's `data` object on success, else null. */
private fun unreadGet(query: String, reply: (UTSJSONObject?) -> Unit) {
    uni_request<Any?>(RequestOptions(url = API_BASE_URL + "?action=" + query, success = fun(res) {
        val body = res.data as? UTSJSONObject
        val data = if (body != null && body["status"] == "success") body.getJSON("data") else null
        reply(data)
    }, fail = fun(_) {
        reply(null)
    }))
}

/** The mine tab (index 3): a number badge for unread items, else a red dot for an update, else nothing. */
fun updateMineTabBadge(unreadHugs: Number, unreadAnnouncements: Number, hasUpdate: Boolean) {
    val total = unreadHugs.toInt() + unreadAnnouncements.toInt()
    if (total > 0) {
        setTabBarBadge(SetTabBarBadgeOptions(index = 3, text = if (total > 99) "99+" else total.toString()))
    } else if (hasUpdate) {
        showTabBarRedDot(ShowTabBarRedDotOptions(index = 3))
    } else {
        removeTabBarBadge(RemoveTabBarBadgeOptions(index = 3))
        hideTabBarRedDot(HideTabBarRedDotOptions(index = 3))
    }
}

fun isNewerVersion(versionCode: Number): Boolean {
    return versionCode.toDouble() > BuildConfig.VERSION_CODE
}

private fun options(type: String, inheritAttrs: Boolean, inject: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>, emits: kotlin.collections.Map<String, Any?>, props: kotlin.collections.Map<String, Any?>, propsNeedCastKeys: UTSArray<String>, components: Map<String, CreateVueComponent>, styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>>, name: String = ""): VueComponentOptions {
    return VueComponentOptions(type = type, name = name, inheritAttrs = inheritAttrs, inject = inject, props = props, propsNeedCastKeys = propsNeedCastKeys, emits = emits, components = components, styles = styles)
}

val GenAppClass = CreateVueComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", styles = GenApp.styles)
}, fun(instance, _) = GenApp(instance))

val GenComponentsRefreshRefreshClass = CreateVueComponent(GenComponentsRefreshRefresh::class.java, fun(): VueComponentOptions {
    val c = GenComponentsRefreshRefresh
    return options("component", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles, name = c.name)
}, fun(instance, _) = GenComponentsRefreshRefresh(instance))

val GenComponentsTishiTishiClass = CreateVueComponent(GenComponentsTishiTishi::class.java, fun(): VueComponentOptions {
    val c = GenComponentsTishiTishi
    return options("component", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, _) = GenComponentsTishiTishi(instance))

val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    val c = GenPagesIndexIndex
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenPagesIndexIndex(instance, renderer ?: ""))

val GenPagesRankingRankingClass = CreateVueComponent(GenPagesRankingRanking::class.java, fun(): VueComponentOptions {
    val c = GenPagesRankingRanking
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenPagesRankingRanking(instance, renderer ?: ""))

val GenPagesInteractInteractClass = CreateVueComponent(GenPagesInteractInteract::class.java, fun(): VueComponentOptions {
    val c = GenPagesInteractInteract
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenPagesInteractInteract(instance, renderer ?: ""))

val GenPagesMineMineClass = CreateVueComponent(GenPagesMineMine::class.java, fun(): VueComponentOptions {
    val c = GenPagesMineMine
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenPagesMineMine(instance, renderer ?: ""))

val GenPagesHugsHugsClass = CreateVueComponent(GenPagesHugsHugs::class.java, fun(): VueComponentOptions {
    val c = GenPagesHugsHugs
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenPagesHugsHugs(instance, renderer ?: ""))

val GenPagesAnnouncementsAnnouncementsClass = CreateVueComponent(GenPagesAnnouncementsAnnouncements::class.java, fun(): VueComponentOptions {
    val c = GenPagesAnnouncementsAnnouncements
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenPagesAnnouncementsAnnouncements(instance, renderer))

val GenPagesReportdetailReportdetailClass = CreateVueComponent(GenPagesReportdetailReportdetail::class.java, fun(): VueComponentOptions {
    val c = GenPagesReportdetailReportdetail
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenPagesReportdetailReportdetail(instance, renderer ?: ""))

val GenPagesPreviewPreviewClass = CreateVueComponent(GenPagesPreviewPreview::class.java, fun(): VueComponentOptions {
    val c = GenPagesPreviewPreview
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenPagesPreviewPreview(instance, renderer))

val GenComponentsDuihuakuangDuihuakuangClass = CreateVueComponent(GenComponentsDuihuakuangDuihuakuang::class.java, fun(): VueComponentOptions {
    val c = GenComponentsDuihuakuangDuihuakuang
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenComponentsDuihuakuangDuihuakuang(instance, renderer))

val GenComponentsDingweiDingweiClass = CreateVueComponent(GenComponentsDingweiDingwei::class.java, fun(): VueComponentOptions {
    val c = GenComponentsDingweiDingwei
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenComponentsDingweiDingwei(instance, renderer ?: ""))

val GenComponentsJiazaizhongJiazaizhongClass = CreateVueComponent(GenComponentsJiazaizhongJiazaizhong::class.java, fun(): VueComponentOptions {
    val c = GenComponentsJiazaizhongJiazaizhong
    return options("page", c.inheritAttrs, c.inject, c.emits, c.props, c.propsNeedCastKeys, c.components, c.styles)
}, fun(instance, renderer) = GenComponentsJiazaizhongJiazaizhong(instance, renderer))

/** What the host calls to start: routes, tab bar, then GenApp mounted with index as the launch page. */
fun startApp() {
    registerPageRoute("pages/index/index", GenPagesIndexIndexClass)
    registerPageRoute("pages/ranking/ranking", GenPagesRankingRankingClass)
    registerPageRoute("pages/interact/interact", GenPagesInteractInteractClass)
    registerPageRoute("pages/mine/mine", GenPagesMineMineClass)
    registerPageRoute("pages/hugs/hugs", GenPagesHugsHugsClass)
    registerPageRoute("pages/announcements/announcements", GenPagesAnnouncementsAnnouncementsClass)
    registerPageRoute("pages/reportdetail/reportdetail", GenPagesReportdetailReportdetailClass)
    registerPageRoute("pages/preview/preview", GenPagesPreviewPreviewClass)
    registerPageRoute("components/duihuakuang/duihuakuang", GenComponentsDuihuakuangDuihuakuangClass)
    registerPageRoute("components/dingwei/dingwei", GenComponentsDingweiDingweiClass)
    registerPageRoute("components/jiazaizhong/jiazaizhong", GenComponentsJiazaizhongJiazaizhongClass)
    registerTabBar(listOf("pages/index/index", "pages/ranking/ranking", "pages/interact/interact", "pages/mine/mine"))
    mountApp(GenAppClass, GenUniApp(), "pages/index/index")
}
