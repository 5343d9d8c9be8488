package uni.UNI085C2EF

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAnnouncementsAnnouncements : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            this!!.fetchAnnouncements()
            this!!.startRotationAnimation()
        }
        ,
        __ins!!)
        onUnload(fun(){
            this!!.stopRotationAnimation()
        }
        ,
        __ins!!)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_refresh_refresh = resolveEasyComponent("refresh", GenComponentsRefreshRefreshClass)
        return _cE("view", _uM("class" to "page-container"), _uA(
            if (isTrue(isjiazaizhong)) {
                _cE("view", _uM("key" to 0, "class" to "jiazaizhong-state"), _uA(
                    _cE("view", _uM("class" to "loader"), _uA(
                        _cE("view", _uM("class" to "loader-ring", "style" to _nS(_uM("transform" to ("rotate(" + rotationAngle.toString(10) + "deg)")))), _uA(
                            _cE("view", _uM("class" to "loader-dot"))
                        ), 4)
                    )),
                    _cE("text", _uM("class" to "loader-text"), "数据加载中..."),
                    _cE("text", _uM("class" to "loader-subtext"), "请稍等片刻")
                ))
            } else {
                _cV(_component_refresh_refresh, _uM("key" to 1, "ref" to "refresh", "scrollTop" to scrollTop, "onRefresh" to onRefresh, "bgColor" to "#FFFFFF"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("scroll-view", _uM("class" to "scroll-container", "scroll-y" to true, "show-scrollbar" to false, "onScrolltolower" to loadMore, "onScroll" to onScroll), _uA(
                            if (numberEquals(announcements.length, 0)) {
                                _cE("view", _uM("key" to 0, "class" to "empty-wrap"), _uA(
                                    _cE("view", _uM("class" to "empty-card"), _uA(
                                        _cE("text", _uM("class" to "empty-title"), "暂无公告"),
                                        _cE("text", _uM("class" to "empty-sub"), "有新通知时会在这里展示")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(announcements, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "announcement-item"), _uA(
                                    _cE("view", _uM("class" to "announcement-header"), _uA(
                                        _cE("text", _uM("class" to "announcement-title"), _tD(item.title), 1),
                                        _cE("view", _uM("class" to "date-pill"), _uA(
                                            _cE("text", _uM("class" to "announcement-date"), _tD(_ctx.formatDate(item.created_at)), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "divider")),
                                    _cE("text", _uM("class" to "announcement-content"), _tD(item.content), 1),
                                    if (item.images.length > 0) {
                                        _cE("scroll-view", _uM("key" to 0, "class" to "images-scroll", "scroll-x" to true, "show-scrollbar" to false), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(item.images, fun(imgUrl, imgIndex, __imgIndex, _cached1): Any {
                                                return _cE("view", _uM("key" to imgIndex, "class" to "image-item"), _uA(
                                                    _cE("view", _uM("class" to "image-wrapper"), _uA(
                                                        if (isTrue(!isImageLoaded(item.id, imgIndex))) {
                                                            _cE("view", _uM("key" to 0, "class" to "image-skeleton"), _uA(
                                                                _cE("view", _uM("class" to "skeleton-indicator", "style" to _nS(_uM("transform" to ("rotate(" + rotationAngle.toString(10) + "deg)")))), null, 4)
                                                            ))
                                                        } else {
                                                            _cC("v-if", true)
                                                        },
                                                        _cE("image", _uM(
                                                            "class" to _nC(_uA(
                                                                "announcement-image",
                                                                _uM("image-loaded" to isImageLoaded(item.id, imgIndex))
                                                            )),
                                                            "src" to imgUrl,
                                                            "mode" to "aspectFill",
                                                            "onClick" to fun(){
                                                                previewImages(item.images, imgIndex)
                                                            }
                                                            ,
                                                            "onLoad" to fun(){
                                                                onImageLoad(item.id, imgIndex)
                                                            }
                                                        ), null, 42, _uA(
                                                            "src",
                                                            "onClick",
                                                            "onLoad"
                                                        ))
                                                    ))
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }
                            ), 128),
                            if (announcements.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "load-more-wrap"), _uA(
                                    if (isTrue(isLoadingMore)) {
                                        _cE("view", _uM("key" to 0, "class" to "load-more-spinner"), _uA(
                                            _cE("view", _uM("class" to "mini-loader-ring", "style" to _nS(_uM("transform" to ("rotate(" + rotationAngle.toString(10) + "deg)")))), _uA(
                                                _cE("view", _uM("class" to "mini-loader-dot"))
                                            ), 4),
                                            _cE("text", _uM("class" to "load-more-text"), "加载中...")
                                        ))
                                    } else {
                                        if (isTrue(!hasMore)) {
                                            _cE("view", _uM("key" to 1, "class" to "no-more"), _uA(
                                                _cE("text", _uM("class" to "no-more-text"), "没有更多了")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "safe-bottom"))
                        ), 40, _uA(
                            "onScrolltolower",
                            "onScroll"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "scrollTop",
                    "onRefresh"
                ))
            }
        ))
    }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var announcements: UTSArray<AnnouncementData>
        get() {
            return this.`$data`["announcements"] as UTSArray<AnnouncementData>
        }
        set(value) {
            this.`$data`["announcements"] = value
        }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var imageLoaded: Map<String, Boolean>
        get() {
            return this.`$data`["imageLoaded"] as Map<String, Boolean>
        }
        set(value) {
            this.`$data`["imageLoaded"] = value
        }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var rotationAngle: Number
        get() {
            return this.`$data`["rotationAngle"] as Number
        }
        set(value) {
            this.`$data`["rotationAngle"] = value
        }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var rotationTimer: Number
        get() {
            return this.`$data`["rotationTimer"] as Number
        }
        set(value) {
            this.`$data`["rotationTimer"] = value
        }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var currentPage: Number
        get() {
            return this.`$data`["currentPage"] as Number
        }
        set(value) {
            this.`$data`["currentPage"] = value
        }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var isLoadingMore: Boolean
        get() {
            return this.`$data`["isLoadingMore"] as Boolean
        }
        set(value) {
            this.`$data`["isLoadingMore"] = value
        }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var hasMore: Boolean
        get() {
            return this.`$data`["hasMore"] as Boolean
        }
        set(value) {
            this.`$data`["hasMore"] = value
        }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var lastLoadTime: Number
        get() {
            return this.`$data`["lastLoadTime"] as Number
        }
        set(value) {
            this.`$data`["lastLoadTime"] = value
        }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var isjiazaizhong: Boolean
        get() {
            return this.`$data`["isjiazaizhong"] as Boolean
        }
        set(value) {
            this.`$data`["isjiazaizhong"] = value
        }
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
    open var scrollTop: Number
        get() {
            return this.`$data`["scrollTop"] as Number
        }
        set(value) {
            this.`$data`["scrollTop"] = value
        }
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("announcements" to UTSArray<AnnouncementData>(), "imageLoaded" to Map<String, Boolean>(), "rotationAngle" to 0, "rotationTimer" to 0 as Number, "currentPage" to 1, "isLoadingMore" to false, "hasMore" to true, "lastLoadTime" to 0, "isjiazaizhong" to true, "scrollTop" to 0)
    }
    open var onRefresh = ::gen_onRefresh_fn
    open fun gen_onRefresh_fn() {
        this.fetchAnnouncements()
    }
    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        this.scrollTop = e.detail.scrollTop
    }
    open var markAnnouncementsAsRead = ::gen_markAnnouncementsAsRead_fn
    open fun gen_markAnnouncementsAsRead_fn() {
        if (this.announcements.length > 0) {
            val newestId = this.announcements[0].id
            uni_setStorageSync("last_read_announcement_id", newestId.toString(10))
        }
    }
    open var fetchAnnouncements = ::gen_fetchAnnouncements_fn
    @Suppress("UNCHECKED_CAST")
    open fun gen_fetchAnnouncements_fn() {
        this.currentPage = 1
        this.hasMore = true
        this.isjiazaizhong = true
        uni_request<Any?>(RequestOptions(url = API_BASE_URL + "?action=get_announcements" + "&page=" + this.currentPage.toString(10), success = fun(success){
            val data = success.data
            if (numberEquals(success.statusCode, 200)) {
                if (data is UTSJSONObject && !numberEquals((data["status"] as? String ?: "").indexOf("success"), -1)) {
                    val annData = data.get("data") as UTSArray<Any>
                    this.announcements = annData.map(fun(item: Any): AnnouncementData {
                        val obj = item as UTSJSONObject
                        val id = obj.getNumber("id") ?: 0
                        val title = obj.getString("title") ?: ""
                        val content = obj.getString("content") ?: ""
                        var images = UTSArray<String>()
                        // "images" holds a JSON array of URLs; "image_url" is the single-image fallback
                        val imagesStr = obj.getString("images")
                        if (imagesStr != null && imagesStr != "") {
                            try {
                                images = JSON.parse(imagesStr) as UTSArray<String>
                            } catch (e: Throwable) {
                                images = UTSArray<String>()
                            }
                        } else {
                            val imageUrl = obj.getString("image_url")
                            if (imageUrl != null && imageUrl != "") {
                                images = _uA(imageUrl)
                            }
                        }
                        val createdAt = obj.getString("created_at") ?: ""
                        return AnnouncementData(id = id, title = title, content = content, images = images, created_at = createdAt)
                    }
                    )
                    this.hasMore = annData.length >= 10
                    this!!.markAnnouncementsAsRead()
                } else {
                    uni_showToast(ShowToastOptions(title = "获取公告失败", icon = "none"))
                }
            } else {
                uni_showToast(ShowToastOptions(title = "网络错误", icon = "none"))
            }
            this.isjiazaizhong = false

        }
        , fail = fun(fail){
            this.isjiazaizhong = false
            uni_showToast(ShowToastOptions(title = "获取公告失败", icon = "none"))
        }
        ))
    }
    open var loadMore = ::gen_loadMore_fn
    @Suppress("UNCHECKED_CAST")
    open fun gen_loadMore_fn() {
        val currentTime = Date.now()
        // at most one page request per 500 ms
        if (this.isLoadingMore || !this.hasMore || (currentTime - this.lastLoadTime) < 500) {
            return
        }
        this.lastLoadTime = currentTime
        this.isLoadingMore = true
        this.currentPage++
        uni_request<Any?>(RequestOptions(url = API_BASE_URL + "?action=get_announcements" + "&page=" + this.currentPage.toString(10), success = fun(success){
            val data = success.data
            if (numberEquals(success.statusCode, 200)) {
                if (data is UTSJSONObject && !numberEquals((data["status"] as? String ?: "").indexOf("success"), -1)) {
                    val newAnnouncements = data.get("data") as UTSArray<Any>
                    if (newAnnouncements.length > 0) {
                        val mappedArr = newAnnouncements.map(fun(item: Any): AnnouncementData {
                            val obj = item as UTSJSONObject
                            val id = obj.getNumber("id") ?: 0
                            val title = obj.getString("title") ?: ""
                            val content = obj.getString("content") ?: ""
                            var images = UTSArray<String>()
                            val imagesStr = obj.getString("images")
                            if (imagesStr != null && imagesStr != "") {
                                try {
                                    images = JSON.parse(imagesStr) as UTSArray<String>
                                } catch (e: Throwable) {
                                    images = UTSArray<String>()
                                }
                            } else {
                                val imageUrl = obj.getString("image_url")
                                if (imageUrl != null && imageUrl != "") {
                                    images = _uA(imageUrl)
                                }
                            }
                            val createdAt = obj.getString("created_at") ?: ""
                            return AnnouncementData(id = id, title = title, content = content, images = images, created_at = createdAt)
                        }
                        )
                        this.announcements = this.announcements.concat(mappedArr)
                        this.hasMore = newAnnouncements.length >= 10
                    } else {
                        this.hasMore = false
                    }
                } else {
                    this.currentPage--
                }
            } else {
                this.currentPage--
            }
        }
        , fail = fun(fail){
            this.currentPage--
        }
        , complete = fun(res){
            this.isLoadingMore = false
        }
        ))
    }
    open var formatDate = ::gen_formatDate_fn
    open fun gen_formatDate_fn(dateStr: String): String {
        if (dateStr == "") 
            return ""
    val date = Date(dateStr)
        val year = date.getFullYear()
        val month = (date.getMonth() + 1).toString(10)!!.padStart(2, "0")
        val day = date.getDate().toString(10)!!.padStart(2, "0")
        val hour = date.getHours().toString(10)!!.padStart(2, "0")
        val minute = date.getMinutes().toString(10)!!.padStart(2, "0")
        return "" + year.toString(10) + "-" + month + "-" + day + " " + hour + ":" + minute
    }
    open var previewImages = ::gen_previewImages_fn
    open fun gen_previewImages_fn(images: UTSArray<String>, current: Number) {
        uni_previewImage(PreviewImageOptions(current = current, urls = images))
    }
    open var onImageLoad = ::gen_onImageLoad_fn
    open fun gen_onImageLoad_fn(announcementId: Number, imgIndex: Number) {
        val key = announcementId + "_" + imgIndex.toString(10)
        this.imageLoaded.set(key, true)
    }
    open var isImageLoaded = ::gen_isImageLoaded_fn
    open fun gen_isImageLoaded_fn(announcementId: Number, imgIndex: Number): Boolean {
        val key = announcementId + "_" + imgIndex.toString(10)
        return this.imageLoaded.get(key) ?: false
    }
    open var startRotationAnimation = ::gen_startRotationAnimation_fn
    open fun gen_startRotationAnimation_fn() {
        this!!.stopRotationAnimation()
        this.rotationTimer = setInterval(fun(){
            this.rotationAngle = (this.rotationAngle + 10) % 360
        }
        , 30)
    }
    open var stopRotationAnimation = ::gen_stopRotationAnimation_fn
    open fun gen_stopRotationAnimation_fn() {
        if (this.rotationTimer > 0) {
            clearInterval(this.rotationTimer)
            this.rotationTimer = 0
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundImage" to "linear-gradient(180deg, #fff7ea 0%, #f7f8ff 45%, #f7f8ff 100%)", "backgroundColor" to "rgba(0,0,0,0)")), "scroll-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "width" to "100%", "boxSizing" to "border-box", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14)), "empty-wrap" to _pS(_uM("paddingTop" to 46, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "empty-card" to _pS(_uM("width" to "100%", "backgroundColor" to "rgba(255,255,255,0.92)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 22, "paddingRight" to 18, "paddingBottom" to 22, "paddingLeft" to 18, "boxSizing" to "border-box", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(17,24,39,0.06)", "borderRightColor" to "rgba(17,24,39,0.06)", "borderBottomColor" to "rgba(17,24,39,0.06)", "borderLeftColor" to "rgba(17,24,39,0.06)", "boxShadow" to "0 10px 22px rgba(17, 24, 39, 0.06)")), "empty-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1f2937")), "empty-sub" to _pS(_uM("marginTop" to 6, "fontSize" to 13, "color" to "#6b7280", "lineHeight" to 1.6)), "announcement-item" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.96)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16, "marginTop" to 10, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0, "boxSizing" to "border-box", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(17,24,39,0.06)", "borderRightColor" to "rgba(17,24,39,0.06)", "borderBottomColor" to "rgba(17,24,39,0.06)", "borderLeftColor" to "rgba(17,24,39,0.06)", "boxShadow" to "0 10px 24px rgba(17, 24, 39, 0.06)")), "announcement-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "space-between")), "announcement-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 16, "fontWeight" to "700", "color" to "#111827", "lineHeight" to 1.35)), "date-pill" to _pS(_uM("flexShrink" to 0, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "backgroundColor" to "rgba(79,70,229,0.08)", "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(79,70,229,0.12)", "borderRightColor" to "rgba(79,70,229,0.12)", "borderBottomColor" to "rgba(79,70,229,0.12)", "borderLeftColor" to "rgba(79,70,229,0.12)")), "announcement-date" to _pS(_uM("fontSize" to 11, "color" to "#4f46e5", "lineHeight" to 1.2)), "divider" to _pS(_uM("height" to 1, "backgroundColor" to "rgba(17,24,39,0.06)", "marginTop" to 12, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "images-scroll" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 10)), "image-item" to _pS(_uM("marginRight" to 10, "marginRight:last-child" to 0)), "image-wrapper" to _pS(_uM("position" to "relative", "width" to 100, "height" to 100, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden")), "image-skeleton" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to 100, "height" to 100, "backgroundColor" to "#f0f0f0", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "skeleton-indicator" to _pS(_uM("width" to 24, "height" to 24, "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4f46e5", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "announcement-image" to _uM("" to _uM("width" to 100, "height" to 100, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease"), ".image-loaded" to _uM("opacity" to 1)), "announcement-content" to _pS(_uM("fontSize" to 14, "color" to "#374151", "lineHeight" to 1.75, "whiteSpace" to "pre-wrap")), "load-more-wrap" to _pS(_uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "load-more-spinner" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "mini-loader-ring" to _pS(_uM("width" to 16, "height" to 16, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4f46e5", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "mini-loader-dot" to _pS(_uM("width" to "100%", "height" to "100%")), "load-more-text" to _pS(_uM("marginLeft" to 8, "fontSize" to 13, "color" to "#6b7280")), "no-more" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "no-more-text" to _pS(_uM("fontSize" to 13, "color" to "#9ca3af")), "safe-bottom" to _pS(_uM("height" to 24, "width" to "100%")), "jiazaizhong-state" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 18, "paddingRight" to 18, "paddingBottom" to 18, "paddingLeft" to 18, "backgroundImage" to "linear-gradient(180deg, #fff7ea 0%, #f7f8ff 45%, #f7f8ff 100%)", "backgroundColor" to "rgba(0,0,0,0)")), "loader" to _pS(_uM("width" to 68, "height" to 68, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to 18)), "loader-ring" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 28, "borderTopRightRadius" to 28, "borderBottomRightRadius" to 28, "borderBottomLeftRadius" to 28, "borderTopWidth" to 4, "borderRightWidth" to 4, "borderBottomWidth" to 4, "borderLeftWidth" to 4, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(79,70,229,0.22)", "borderRightColor" to "rgba(79,70,229,0.22)", "borderBottomColor" to "rgba(79,70,229,0.22)", "borderLeftColor" to "rgba(79,70,229,0.22)", "position" to "relative", "backgroundColor" to "rgba(255,255,255,0.4)")), "loader-dot" to _pS(_uM("position" to "absolute", "top" to -7, "left" to "50%", "marginLeft" to -7, "width" to 14, "height" to 14, "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "backgroundColor" to "#4f46e5")), "loader-text" to _pS(_uM("fontSize" to 16, "color" to "#6b7280", "fontWeight" to "bold", "textAlign" to "center")), "loader-subtext" to _pS(_uM("fontSize" to 12, "color" to "#9ca3af", "marginTop" to 6, "textAlign" to "center")), "@TRANSITION" to _uM("announcement-image" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("refresh" to GenComponentsRefreshRefreshClass)
    }
}
