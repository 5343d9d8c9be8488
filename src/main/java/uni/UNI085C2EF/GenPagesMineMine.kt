/*
 * Account page: it shows the device id, badges for unread hugs and announcements, update checking
 * with APK download and install, and the device's own records with a delete action. Confirmations
 * go through a shared dialog page that emits a named event. onLoad subscribes to the four event
 * names, and each handler acts only on "confirm". Two values carry state across a dialog:
 * deleteLog sets pendingDeleteId before its dialog opens, and checkUpdate sets downloadUrl, which
 * the update confirmation then downloads. The update runs checkUpdate, then the "mine_update"
 * dialog, startDownload, showInstallPrompt, the "mine_install" dialog and finally installApk.
 * Every show, and every pull-to-refresh, refetches records and counts, and each reply feeds the
 * shared tab badge through updateTabBarBadge.
 */
package uni.UNI085C2EF

import com.cat.xiaopainlm.BuildConfig
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.installApk as uni_installApk
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

open class GenPagesMineMine : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            // Uses the same "device_id" storage key as the interact page, so whichever page runs
            // first with nothing stored decides the id for both.
            val stored = uni_getStorageSync("device_id")
            if (stored is String && stored != "") {
                this.deviceId = stored
            } else {
                // A new id is "dev_", the time in base 36 and a random integer below 1000000000 in
                // base 36.
                this.deviceId = "dev_" + Date.now().toString(36) + Math.floor(Math.random() * 1000000000).toString(36)
                uni_setStorageSync("device_id", this.deviceId)
            }
            // The delete request runs only after the dialog's confirm, on the record chosen by deleteLog
            uni__on("mine_delete_log", fun(type: Any?){
                if (type != "confirm") {
                    return
                }
                // The id is read when "confirm" arrives, so it is the one set by the most recent
                // deleteLog, or 0 when deleteLog has not run.
                val logId = this.pendingDeleteId
                val options = RequestOptions<Any>(url = API_BASE_URL + "?action=delete_log", method = "POST", data = _uO("device_id" to this.deviceId, "log_id" to logId), success = fun(res){
                    // A body that is not an object becomes an empty object, so the status test
                    // fails and the fallback message is shown.
                    val result = res.data as? UTSJSONObject ?: UTSJSONObject()
                    if (result["status"] == "success") {
                        // On success, the record is removed from the local list instead of being
                        // fetched again. numberEquals compares the ids by value even when their
                        // number types differ.
                        this.myLogs = this.myLogs.filter(fun(log: LogData__2): Boolean {
                            return !numberEquals(log.id, logId)
                        })
                        this.showTip("删除成功", "success")
                    } else {
                        this.showTip(result.getString("message") ?: "删除失败", "error")
                    }
                }, fail = fun(_){
                    this.showTip("网络错误", "error")
                })
                NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, GenPagesMineMineDeleteLogListenerInlinedRequest1().type, GenPagesMineMineDeleteLogListenerInlinedRequest2().rawType.name))
            })
            uni__on("mine_feedback", fun(type: Any?){
                if (type == "confirm") {
                    // The feedback dialog's confirm copies the id so the user can paste it into
                    // feedback.
                    this.copyId()
                }
            })
            uni__on("mine_update", fun(type: Any?){
                if (type == "confirm") {
                    // Downloads from the downloadUrl that checkUpdate stored before it opened this
                    // dialog.
                    this.startDownload(this.downloadUrl)
                }
            })
            uni__on("mine_install", fun(type: Any?){
                if (type == "confirm") {
                    // Installs the file whose path startDownload stored after a download with
                    // status 200.
                    uni_installApk(InstallApkOptions(filePath = this.downloadedFilePath, fail = fun(_){
                        this.showTip("安装失败", "error")
                    }))
                }
            })
            // The ring spins from load until the first fetchMyLogs completes.
            this.startLoaderAnimation()
        }, __ins)
        // Records and counts change on other pages (index adds records, hugs and announcements mark read)
        onPageShow(fun(){
            // The update check here is the silent badge variant, so showing the page never opens a
            // dialog.
            this.fetchMyLogs()
            this.fetchUnreadHugsCount()
            this.fetchUnreadAnnouncementCount()
            this.checkUpdateForBadge()
        }, __ins)
        onUnload(fun(){
            // Unsubscribes from each of the four dialog events registered in onLoad, then stops
            // the ring if it is still running.
            uni__off("mine_delete_log", null)
            uni__off("mine_feedback", null)
            uni__off("mine_update", null)
            uni__off("mine_install", null)
            this.stopLoaderAnimation()
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_refresh = resolveEasyComponent("refresh", GenComponentsRefreshRefreshClass)
        val _component_tishi = resolveEasyComponent("tishi", GenComponentsTishiTishiClass)
        return _cE("view", _uM("class" to "page-container"), _uA(
            _cV(_component_refresh, _uM("scrollTop" to scrollTop, "onRefresh" to onRefresh, "bgColor" to "#F5F5F5"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("scroll-view", _uM("class" to "scroll-container", "scroll-y" to true, "onScroll" to onScroll), _uA(
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "label"), "我的ID"),
                            _cE("text", _uM("class" to "device-id"), _tD(deviceId), 1),
                            _cE("view", _uM("class" to "row", "onClick" to copyId), _uA(
                                _cE("text", null, "复制ID")
                            ))
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "row", "onClick" to goToHugs), _uA(
                                _cE("text", null, "收到的抱抱"),
                                if (unreadHugsCount > 0) _cE("text", _uM("key" to 0, "class" to "badge"), _tD(unreadHugsCount), 1) else _cC("v-if", true)
                            )),
                            _cE("view", _uM("class" to "row", "onClick" to goToAnnouncements), _uA(
                                _cE("text", null, "公告"),
                                if (unreadAnnouncementCount > 0) _cE("text", _uM("key" to 0, "class" to "badge"), _tD(unreadAnnouncementCount), 1) else _cC("v-if", true)
                            )),
                            _cE("view", _uM("class" to "row", "onClick" to checkUpdate), _uA(
                                _cE("text", null, "检查更新"),
                                _cE("text", _uM("class" to "hint"), if (isDownloading) "下载中 " + _tD(downloadProgress) + "%" else if (hasUpdate) "发现新版本" else "v" + appVersion, 1)
                            )),
                            _cE("view", _uM("class" to "row", "onClick" to goToFeedback), _uA(
                                _cE("text", null, "意见反馈")
                            ))
                        )),
                        _cE("text", _uM("class" to "label"), "我的记录"),
                        if (isjiazaizhong) {
                            _cE("view", _uM("key" to 0, "class" to "loader"), _uA(
                                _cE("view", _uM("class" to "loader-ring", "style" to _nS(_uM("transform" to ("rotate(" + loaderAngle.toString(10) + "deg)")))), null, 4),
                                _cE("text", _uM("class" to "hint"), "数据加载中...")
                            ))
                        } else if (numberEquals(myLogs.length, 0)) {
                            _cE("text", _uM("key" to 1, "class" to "hint"), "还没有记录")
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(if (isjiazaizhong) UTSArray<LogData__2>() else myLogs, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to item.id, "class" to "card"), _uA(
                                _cE("view", _uM("class" to "row"), _uA(
                                    _cE("view", _uM("class" to "score", "style" to _nS(_uM("backgroundColor" to getScoreBgColor(item.anger_score)))), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to getScoreColor(item.anger_score)))), _tD(item.anger_score), 5)
                                    ), 4),
                                    _cE("text", _uM("class" to "hint"), _tD(formatDate(item.created_at)), 1),
                                    _cE("text", _uM("class" to "delete", "onClick" to fun(){
                                        // Passes the whole record for the dialog text and its id
                                        // for pendingDeleteId.
                                        deleteLog(item, item.id)
                                    }), "删除", 8, _uA("onClick"))
                                )),
                                _cE("text", null, _tD(item.reason), 1),
                                _cE("view", _uM("class" to "tags"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(item.topics, fun(topic, tIndex, __tIndex, _cached1): Any {
                                        return _cE("text", _uM("key" to tIndex, "class" to "tag"), "#" + topic.name, 1)
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "tags"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(item.images, fun(img, imgIndex, __imgIndex, _cached2): Any {
                                        return _cE("image", _uM("key" to imgIndex, "class" to "image", "src" to img, "mode" to "aspectFill", "onClick" to fun(){
                                            // Opens the preview at the tapped image's index within
                                            // this record's images.
                                            previewImage(item.images, imgIndex)
                                        }), null, 8, _uA("src", "onClick"))
                                    }), 128)
                                ))
                            ))
                        }), 128)
                    ), 40, _uA("onScroll"))
                )
            }), "_" to 1), 8, _uA("scrollTop", "onRefresh")),
            _cV(_component_tishi, _uM("visible" to toast.visible, "message" to toast.message, "type" to toast.type, "position" to toast.position, "duration" to toast.duration, "onClose" to fun(){
                toast.visible = false
            }), null, 8, _uA("visible", "message", "type", "position", "duration", "onClose"))
        ))
    }
    open var deviceId: String by `$data`
    /**
     * The device's own records; a successful delete filters the entry out locally.
     */
    open var myLogs: UTSArray<LogData__2> by `$data`
    /**
     * True until the first fetchMyLogs completes, whether the request succeeded or failed.
     */
    open var isjiazaizhong: Boolean by `$data`
    open var loaderAngle: Number by `$data`
    /**
     * Interval id of the ring animation; 0 means not running.
     */
    open var loaderTimer: Number by `$data`
    /**
     * Last scroll offset reported by the scroll view, passed on to the refresh component.
     */
    open var scrollTop: Number by `$data`
    open var unreadHugsCount: Number by `$data`
    open var unreadAnnouncementCount: Number by `$data`
    /**
     * True when the server reports a newer version code. It is passed with the unread counts to
     * the tab badge helper.
     */
    open var hasUpdate: Boolean by `$data`
    /**
     * Blocks a second manual update check while one is running.
     */
    open var isCheckingUpdate: Boolean by `$data`
    open var newVersionName: String by `$data`
    open var updateContent: String by `$data`
    open var downloadUrl: String by `$data`
    /**
     * Blocks a second download, and also blocks checkUpdate while a download runs.
     */
    open var isDownloading: Boolean by `$data`
    open var downloadProgress: Number by `$data`
    open var downloadedFilePath: String by `$data`
    /**
     * Id of the record waiting for delete confirmation; 0 when none has been chosen.
     */
    open var pendingDeleteId: Number by `$data`
    /**
     * Taken from the build config, and shown in the hint when there is no update and no download.
     */
    open var appVersion: String by `$data`
    open var toast: ToastData__3 by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        // The ring starts active, so the first render shows the loader instead of "no records".
        return _uM("deviceId" to "", "myLogs" to UTSArray<LogData__2>(), "isjiazaizhong" to true, "loaderAngle" to 0, "loaderTimer" to 0 as Number, "scrollTop" to 0, "unreadHugsCount" to 0, "unreadAnnouncementCount" to 0, "hasUpdate" to false, "isCheckingUpdate" to false, "newVersionName" to "", "updateContent" to "", "downloadUrl" to "", "isDownloading" to false, "downloadProgress" to 0, "downloadedFilePath" to "", "pendingDeleteId" to 0, "appVersion" to BuildConfig.VERSION_NAME, "toast" to ToastData__3(visible = false, message = "", type = "info", position = "center", duration = 2000))
    }
    open fun showTip(message: String, type: String = "info") {
        // Only the message, type and visibility change; position and duration keep their defaults.
        this.toast.message = message
        this.toast.type = type
        this.toast.visible = true
    }
    open fun openDialog(title: String, message: String, confirmText: String, eventName: String) {
        // Title, message and button texts are URL-encoded, but eventName is appended as it is, so
        // event names must use only URL-safe characters.
        uni_openDialogPage(OpenDialogPageOptions(url = "/components/duihuakuang/duihuakuang?title=" + encodeURIComponent(title) + "&message=" + encodeURIComponent(message) + "&confirmText=" + encodeURIComponent(confirmText) + "&cancelText=" + encodeURIComponent("取消") + "&showCancel=true&closeOnClickMask=true&eventName=" + eventName))
    }
    open var onRefresh = ::gen_onRefresh_fn
    open fun gen_onRefresh_fn() {
        // A refresh reloads records and both counts but does not check for updates. fetchMyLogs
        // ends the refresh by emitting "refresh_finished".
        this.fetchMyLogs()
        this.fetchUnreadHugsCount()
        this.fetchUnreadAnnouncementCount()
    }
    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        // Stores the offset on every scroll event so the refresh component receives the current
        // value.
        this.scrollTop = e.detail.scrollTop
    }
    open var fetchMyLogs = ::gen_fetchMyLogs_fn
    @Suppress("UNCHECKED_CAST")
    open fun gen_fetchMyLogs_fn() {
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=get_my_logs&device_id=" + encodeURIComponent(this.deviceId), success = fun(res){
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            // Both HTTP 200 and status "success" are required. Any other reply keeps the old list
            // and shows a tip.
            if (numberEquals(res.statusCode, 200) && result["status"] == "success") {
                val list = result.getArray("data") ?: UTSArray<Any?>()
                this.myLogs = list.map(fun(item: Any?): LogData__2 {
                    val obj = item as UTSJSONObject
                    // images: a JSON-encoded string of URLs, or already an array
                    var images = UTSArray<String>()
                    val rawImages = obj["images"]
                    if (rawImages is String && rawImages != "") {
                        try {
                            images = JSON.parse(rawImages) as UTSArray<String>
                        } catch (e: Throwable) {}
                    } else if (rawImages is UTSArray<*>) {
                        images = rawImages as UTSArray<String>
                    }
                    // Entries that are not objects are dropped before
                    // GenPagesMineMineGenFetchMyLogsFnToTopicData sees them.
                    val topics = (obj.getArray("topics") ?: UTSArray<Any?>()).filter(fun(t: Any?): Boolean {
                        return t is UTSJSONObject
                    }).map(GenPagesMineMineGenFetchMyLogsFnToTopicData)
                    // Missing fields fall back to 0 or "", so every record can render.
                    return LogData__2(id = obj.getNumber("id") ?: 0, anger_score = obj.getNumber("anger_score") ?: 0, reason = obj.getString("reason") ?: "", topics = topics, images = images, created_at = obj.getString("created_at") ?: "")
                })
            } else {
                this.showTip("获取记录失败", "error")
            }
        }, fail = fun(_){
            this.showTip("网络错误", "error")
        }, complete = fun(_){
            // complete runs after success and after failure, so the ring always stops and the
            // refresh component is always told to finish.
            this.isjiazaizhong = false
            this.stopLoaderAnimation()
            uni__emit("refresh_finished", null)
        })
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, GenPagesMineMineGenFetchMyLogsFnInlinedRequest1().type, GenPagesMineMineGenFetchMyLogsFnInlinedRequest2().rawType.name))
    }
    open var fetchUnreadHugsCount = ::gen_fetchUnreadHugsCount_fn
    open fun gen_fetchUnreadHugsCount_fn() {
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=get_unread_hugs_count&device_id=" + encodeURIComponent(this.deviceId), success = fun(res){
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            // Failures and non-success replies leave the previous count and the badge as they
            // were, with no tip.
            if (result["status"] == "success") {
                // A reply without data or count sets the count to 0.
                this.unreadHugsCount = result.getJSON("data")?.getNumber("count") ?: 0
                this.updateTabBarBadge()
            }
        })
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, GenPagesMineMineGenFetchUnreadHugsCountFnInlinedRequest1().type, GenPagesMineMineGenFetchUnreadHugsCountFnInlinedRequest2().rawType.name))
    }
    open var fetchUnreadAnnouncementCount = ::gen_fetchUnreadAnnouncementCount_fn
    open fun gen_fetchUnreadAnnouncementCount_fn() {
        // The announcements page stores the newest id it showed; nothing stored means all are unread
        val lastId = uni_getStorageSync("last_read_announcement_id")
        // With nothing stored, "0" is sent as last_id.
        val last = if (lastId is String && lastId != "") lastId else "0"
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=get_unread_announcement_count&last_id=" + encodeURIComponent(last), success = fun(res){
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            if (result["status"] == "success") {
                // A reply without data or count sets the count to 0, which hides the badge.
                this.unreadAnnouncementCount = result.getJSON("data")?.getNumber("count") ?: 0
                this.updateTabBarBadge()
            }
        })
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, GenPagesMineMineGenFetchUnreadAnnouncementCountFnInlinedRequest1().type, GenPagesMineMineGenFetchUnreadAnnouncementCountFnInlinedRequest2().rawType.name))
    }
    open var updateTabBarBadge = ::gen_updateTabBarBadge_fn
    open fun gen_updateTabBarBadge_fn() {
        // Passes both counts and the update flag to updateMineTabBadge, so every caller sends the
        // current values of all three.
        updateMineTabBadge(this.unreadHugsCount, this.unreadAnnouncementCount, this.hasUpdate)
    }
    open var checkUpdate = ::gen_checkUpdate_fn
    open fun gen_checkUpdate_fn() {
        // Skipped while a check is running or a download is in progress. complete clears
        // isCheckingUpdate after success or failure.
        if (this.isCheckingUpdate || this.isDownloading) {
            return
        }
        this.isCheckingUpdate = true
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=check_update&version_code=" + BuildConfig.VERSION_CODE, success = fun(res){
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            val info = result.getJSON("data")
            if (result["status"] != "success" || info == null) {
                this.showTip("检查更新失败", "error")
            } else if (isNewerVersion(info.getNumber("version_code") ?: 0)) {
                this.hasUpdate = true
                this.newVersionName = info.getString("version_name") ?: ""
                this.updateContent = info.getString("content") ?: ""
                this.downloadUrl = info.getString("download_url") ?: ""
                this.updateTabBarBadge()
                // Confirming this dialog emits "mine_update", which starts the download from
                // downloadUrl.
                this.openDialog("发现新版本 v" + this.newVersionName, this.updateContent, "立即更新", "mine_update")
            } else {
                this.showTip("已是最新版本", "success")
            }
        }, fail = fun(_){
            this.showTip("网络错误", "error")
        }, complete = fun(_){
            this.isCheckingUpdate = false
        })
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, GenPagesMineMineGenCheckUpdateFnInlinedRequest1().type, GenPagesMineMineGenCheckUpdateFnInlinedRequest2().rawType.name))
    }
    open var checkUpdateForBadge = ::gen_checkUpdateForBadge_fn
    /**
     * Runs on every show with no tips or dialogs. A success reply can also reset hasUpdate to
     * false, and failures change nothing.
     */
    open fun gen_checkUpdateForBadge_fn() {
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=check_update&version_code=" + BuildConfig.VERSION_CODE, success = fun(res){
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            val info = result.getJSON("data")
            if (result["status"] == "success" && info != null) {
                this.hasUpdate = isNewerVersion(info.getNumber("version_code") ?: 0)
                this.updateTabBarBadge()
            }
        })
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, GenPagesMineMineGenCheckUpdateForBadgeFnInlinedRequest1().type, GenPagesMineMineGenCheckUpdateForBadgeFnInlinedRequest2().rawType.name))
    }
    open var startDownload = ::gen_startDownload_fn
    open fun gen_startDownload_fn(url: String) {
        // Only one download runs at a time. Progress restarts at 0, and the hint shows it while
        // isDownloading is true.
        if (this.isDownloading) {
            return
        }
        this.isDownloading = true
        this.downloadProgress = 0
        val task = uni_downloadFile(DownloadFileOptions(url = url, success = fun(res){
            // A status other than 200 counts as failure, so no install prompt is shown for it.
            if (numberEquals(res.statusCode, 200)) {
                this.downloadedFilePath = res.tempFilePath
                this.showInstallPrompt()
            } else {
                this.showTip("下载失败", "error")
            }
        }, fail = fun(_){
            this.showTip("下载失败", "error")
        }, complete = fun(_){
            // complete clears the flag after success and after failure, so the user can start
            // another download.
            this.isDownloading = false
        }))
        // Each progress event updates downloadProgress, which the hint shows as a percentage.
        task.onProgressUpdate(fun(p){
            this.downloadProgress = p.progress
        })
    }
    open var showInstallPrompt = ::gen_showInstallPrompt_fn
    open fun gen_showInstallPrompt_fn() {
        // Confirming this dialog emits "mine_install", which installs downloadedFilePath.
        this.openDialog("下载完成", "新版本 v" + this.newVersionName + " 已下载完成，是否立即安装？", "立即安装", "mine_install")
    }
    open var copyId = ::gen_copyId_fn
    open fun gen_copyId_fn() {
        // Only success shows a tip; a clipboard failure is silent.
        uni_setClipboardData(SetClipboardDataOptions(data = this.deviceId, success = fun(_){
            this.showTip("ID已复制", "success")
        }))
    }
    open var goToFeedback = ::gen_goToFeedback_fn
    open fun gen_goToFeedback_fn() {
        this.openDialog("意见反馈", "反馈问题或建议时，请附上你的ID：" + this.deviceId, "复制ID", "mine_feedback")
    }
    open var goToHugs = ::gen_goToHugs_fn
    open fun gen_goToHugs_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/hugs/hugs"))
    }
    open var goToAnnouncements = ::gen_goToAnnouncements_fn
    open fun gen_goToAnnouncements_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/announcements/announcements"))
    }
    open var deleteLog = ::gen_deleteLog_fn
    open fun gen_deleteLog_fn(log: LogData__2, id: Number) {
        // The id is stored before the dialog opens. A second deleteLog before confirmation
        // replaces it, so the most recent record chosen is the one deleted.
        this.pendingDeleteId = id
        this.openDialog("删除记录", "确定删除 " + this.formatDate(log.created_at) + " 的这条记录吗？删除后无法恢复。", "删除", "mine_delete_log")
    }
    open var previewImage = ::gen_previewImage_fn
    open fun gen_previewImage_fn(urls: UTSArray<String>, current: Number) {
        // The index is passed as it is, and the URLs are joined with commas into one encoded query
        // value.
        uni_navigateTo(NavigateToOptions(url = "/pages/preview/preview?urls=" + encodeURIComponent(urls.join(",")) + "&index=" + current.toString(10), animationType = "slide-in-bottom", animationDuration = 300))
    }
    open var formatDate = ::gen_formatDate_fn
    open fun gen_formatDate_fn(date: String): String {
        // An empty string gives "". Otherwise the date is printed in local time as year-month-day
        // hour:minute, each part after the year padded to two digits (month 3 gives "03").
        if (date == "") {
            return ""
        }
        val d = Date(date)
        return "" + d.getFullYear().toString(10) + "-" + (d.getMonth() + 1).toString(10).padStart(2, "0") + "-" + d.getDate().toString(10).padStart(2, "0") + " " + d.getHours().toString(10).padStart(2, "0") + ":" + d.getMinutes().toString(10).padStart(2, "0")
    }
    open var getAngerColorRGB = ::gen_getAngerColorRGB_fn
    open fun gen_getAngerColorRGB_fn(anger: Number): RGBColor__3 {
        val keyColors = _uA<UTSJSONObject>(GenPagesMineMineGenGetAngerColorRGBFnKeyColors1(), GenPagesMineMineGenGetAngerColorRGBFnKeyColors2(), GenPagesMineMineGenGetAngerColorRGBFnKeyColors3(), GenPagesMineMineGenGetAngerColorRGBFnKeyColors4(), GenPagesMineMineGenGetAngerColorRGBFnKeyColors5(), GenPagesMineMineGenGetAngerColorRGBFnKeyColors6(), GenPagesMineMineGenGetAngerColorRGBFnKeyColors7(), GenPagesMineMineGenGetAngerColorRGBFnKeyColors8(), GenPagesMineMineGenGetAngerColorRGBFnKeyColors9())
        // The score is clamped to 0..100 before the stops are searched.
        val score = kotlin.math.min(100.0, kotlin.math.max(0.0, anger.toDouble()))
        var i = 0
        // The bound 7 keeps i + 1 at most 8, the last of the nine stops, so a score above the
        // highest pos uses the final segment.
        while (i < 7 && score > (keyColors[i + 1]["pos"] as Number).toDouble()) {
            i++
        }
        val a = keyColors[i]
        val b = keyColors[i + 1]
        val p1 = (a["pos"] as Number).toDouble()
        // t is the fraction through the segment: between stops at pos 20 and 40, a score of 30
        // gives 0.5.
        val t = (score - p1) / ((b["pos"] as Number).toDouble() - p1)
        val h1 = (a["h"] as Number).toDouble()
        // dh is the signed hue step from the lower stop to the upper stop.
        var dh = (b["h"] as Number).toDouble() - h1
        // Hue is circular: 330 -> 0 runs through 360, 0 -> 15 stays as is
        if (dh > 180) dh -= 360
        if (dh < -180) dh += 360
        // Example: from h 350 to 10, dh is -340 and becomes 20. At t = 0.5 the sum is 720, and %
        // 360 gives 0. Adding 360 keeps the sum positive before the modulo.
        val h = (h1 + dh * t + 360) % 360
        val s = (a["s"] as Number).toDouble() + ((b["s"] as Number).toDouble() - (a["s"] as Number).toDouble()) * t
        // Saturation and lightness are interpolated in a straight line with the same t.
        val l = (a["l"] as Number).toDouble() + ((b["l"] as Number).toDouble() - (a["l"] as Number).toDouble()) * t
        return this.hslToRgb(h, s, l)
    }
    open var hslToRgb = ::gen_hslToRgb_fn
    open fun gen_hslToRgb_fn(h: Number, s: Number, l: Number): RGBColor__3 {
        // s and l come in as percentages and are scaled to 0..1 without clamping.
        val sat = s.toDouble() / 100
        val light = l.toDouble() / 100
        // c is the chroma. For h 0, s 100, l 50, c = 1, x = 0 and m = 0, so the result is (255, 0,
        // 0).
        val c = (1 - kotlin.math.abs(2 * light - 1)) * sat
        // hp places the hue in one of six 60-degree sectors, and the when below picks which
        // channel gets c, which gets x and which gets 0.
        val hp = ((h.toDouble() % 360) + 360) % 360 / 60
        val x = c * (1 - kotlin.math.abs(hp % 2 - 1))
        val m = light - c / 2
        val rgb = when {
            hp < 1 -> doubleArrayOf(c, x, 0.0)
            hp < 2 -> doubleArrayOf(x, c, 0.0)
            hp < 3 -> doubleArrayOf(0.0, c, x)
            hp < 4 -> doubleArrayOf(0.0, x, c)
            hp < 5 -> doubleArrayOf(x, 0.0, c)
            else -> doubleArrayOf(c, 0.0, x)
        }
        // Rounds half up, as Math.round does
        return RGBColor__3(r = kotlin.math.floor((rgb[0] + m) * 255 + 0.5).toInt(), g = kotlin.math.floor((rgb[1] + m) * 255 + 0.5).toInt(), b = kotlin.math.floor((rgb[2] + m) * 255 + 0.5).toInt())
    }
    open var rgbToHex = ::gen_rgbToHex_fn
    open fun gen_rgbToHex_fn(r: Number, g: Number, b: Number): String {
        // Each value is truncated to an integer, clamped to 0..255 and written as two hex digits:
        // 7 gives "07" and 300 gives "ff".
        return "#" + _uA(r, g, b).map(fun(v: Number): String {
            return kotlin.math.min(255, kotlin.math.max(0, v.toInt())).toString(16).padStart(2, "0")
        }).join("")
    }
    open var getScoreColor = ::gen_getScoreColor_fn
    open fun gen_getScoreColor_fn(score: Number): String {
        // Text colour of the score, the full "#rrggbb" of the interpolated colour.
        val c = this.getAngerColorRGB(score)
        return this.rgbToHex(c.r, c.g, c.b)
    }
    open var getScoreBgColor = ::gen_getScoreBgColor_fn
    open fun gen_getScoreBgColor_fn(score: Number): String {
        val c = this.getAngerColorRGB(score)
        // Background of the score: the same colour at 0.12 alpha, so text and background change
        // together.
        return "rgba(" + _tD(c.r) + "," + _tD(c.g) + "," + _tD(c.b) + ",0.12)"
    }
    open var startLoaderAnimation = ::gen_startLoaderAnimation_fn
    open fun gen_startLoaderAnimation_fn() {
        // Stops any earlier interval first, so repeated calls leave one. At 10 degrees per 30 ms,
        // a full turn takes 36 ticks, about 1080 ms.
        this.stopLoaderAnimation()
        this.loaderTimer = setInterval(fun(){
            this.loaderAngle = (this.loaderAngle + 10) % 360
        }, 30)
    }
    open var stopLoaderAnimation = ::gen_stopLoaderAnimation_fn
    open fun gen_stopLoaderAnimation_fn() {
        // Safe to call when the ring is not running; it only clears an id that is above 0, then
        // resets it to 0.
        if (this.loaderTimer > 0) {
            clearInterval(this.loaderTimer)
            this.loaderTimer = 0
        }
    }
    companion object {
        /**
         * Built once on first use, by merging this page's rules with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#F5F5F5")), "scroll-container" to _pS(_uM("flexGrow" to 1, "height" to 0, "paddingLeft" to 14, "paddingRight" to 14)), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderRadius" to 12, "padding" to 14, "marginTop" to 12)), "row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 8, "paddingBottom" to 8)), "label" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#333333", "marginTop" to 12)), "hint" to _pS(_uM("fontSize" to 13, "color" to "#999999")), "badge" to _pS(_uM("fontSize" to 12, "color" to "#FFFFFF", "backgroundColor" to "#FF4D4F", "borderRadius" to 9, "paddingLeft" to 6, "paddingRight" to 6)), "score" to _pS(_uM("borderRadius" to 8, "paddingLeft" to 8, "paddingRight" to 8)), "delete" to _pS(_uM("fontSize" to 13, "color" to "#FF4D4F")), "tags" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "tag" to _pS(_uM("fontSize" to 12, "color" to "#FF9F43", "marginRight" to 8)), "image" to _pS(_uM("width" to 80, "height" to 80, "borderRadius" to 8, "marginRight" to 8, "marginTop" to 8)), "loader" to _pS(_uM("alignItems" to "center", "paddingTop" to 30)), "loader-ring" to _pS(_uM("width" to 40, "height" to 40, "borderRadius" to 20, "borderWidth" to 4, "borderStyle" to "solid", "borderColor" to "#FFE1C4", "borderTopColor" to "#FF9F43")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * Registers the pull-to-refresh wrapper and the toast used in the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM("refresh" to GenComponentsRefreshRefreshClass, "tishi" to GenComponentsTishiTishiClass)
    }
}
