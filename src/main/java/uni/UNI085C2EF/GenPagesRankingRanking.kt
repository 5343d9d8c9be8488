package uni.UNI085C2EF

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.closeDialogPage as uni_closeDialogPage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setInterval
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

open class GenPagesRankingRanking : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            this.ensureDeviceId()
            this.initColorLUT()
            this.startLoader()
            this.fetchData()
            uni__on(REPORT_EVENT, this.onReportDialog)
        }
        , __ins)
        onReady(fun(){
            this.measureTabWidth()
        }
        , __ins)
        onPageShow(fun(){
            this.loadLocation()
        }
        , __ins)
        onPageHide(fun(){
            this.clearLocationCheckTimer()
        }
        , __ins)
        onUnload(fun(){
            this.clearLocationCheckTimer()
            this.stopLoader()
            uni__off(REPORT_EVENT, this.onReportDialog)
        }
        , __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_refresh = resolveEasyComponent("refresh", GenComponentsRefreshRefreshClass)
        val _component_tishi = resolveEasyComponent("tishi", GenComponentsTishiTishiClass)
        // the footer under a paged list: loading, or the end of the list
        val footer = fun(loading: Boolean, more: Boolean, count: Number): Any {
            return if (loading) {
                _cE("text", _uM("key" to "footer", "class" to "footer-text"), "加载中...")
            } else if (!more && count > 0) {
                _cE("text", _uM("key" to "footer", "class" to "footer-text"), "没有更多了")
            } else {
                _cC("v-if", true)
            }
        }
        val empty = fun(count: Number): Any {
            return if (numberEquals(count, 0)) _cE("text", _uM("key" to "empty", "class" to "empty-text"), "暂无数据") else _cC("v-if", true)
        }
        return _cE("view", _uM("class" to "page-container"), _uA(
            _cE("view", _uM("class" to "tabs"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_uA("城市排行", "热度排行", "最新记录"), fun(name, i, __i, _cached): Any {
                    return _cE("view", _uM("key" to i, "class" to _nC(_uA("tab-item", _uM("tab-active" to numberEquals(_ctx.currentTab, i)))), "onClick" to fun(){
                        _ctx.switchTab(i)
                    }
                    ), _uA(
                        _cE("text", _uM("class" to "tab-text"), name)
                    ), 10, _uA(
                        "onClick"
                    ))
                }
                ), 128),
                _cE("view", _uM("class" to "tab-slider", "style" to _nS(_ctx.getSliderStyle())), null, 4)
            )),
            if (isTrue(_ctx.isjiazaizhong)) {
                _cE("view", _uM("key" to 0, "class" to "jiazaizhong-state"), _uA(
                    _cE("view", _uM("class" to "loader-ring", "style" to _nS(_uM("transform" to ("rotate(" + _ctx.loaderAngle.toString(10) + "deg)")))), null, 4),
                    _cE("text", _uM("class" to "loader-text"), "数据加载中...")
                ))
            } else if (numberEquals(_ctx.currentTab, 0)) {
                _cV(_component_refresh, _uM("key" to 1, "scrollTop" to _ctx.scrollTop0, "onRefresh" to _ctx.onRefresh), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("scroll-view", _uM("class" to "scroll-container", "scroll-y" to true, "onScroll" to _ctx.onScroll0, "onScrolltolower" to _ctx.loadMoreCities), _uA(
                            empty(_ctx.cityList.length),
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.cityList, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "row"), _uA(
                                    _cE("text", _uM("class" to "rank"), _tD(index + 1), 1),
                                    _cE("text", _uM("class" to "city"), _tD(item.city), 1),
                                    _cE("text", _uM("class" to "score", "style" to _nS(_uM("color" to _ctx.getColor(item.avg_score)))), _tD(item.avg_score.toFixed(1)), 5)
                                ))
                            }
                            ), 128),
                            footer(_ctx.isLoadingMoreCities, _ctx.cityHasMore, _ctx.cityList.length)
                        ), 40, _uA(
                            "onScroll",
                            "onScrolltolower"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "scrollTop",
                    "onRefresh"
                ))
            } else if (numberEquals(_ctx.currentTab, 1)) {
                _cV(_component_refresh, _uM("key" to 2, "scrollTop" to _ctx.scrollTop1, "onRefresh" to _ctx.onRefreshHeat), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("scroll-view", _uM("class" to "scroll-container", "scroll-y" to true, "onScroll" to _ctx.onScroll1), _uA(
                            if (isTrue(_ctx.isHeatLoading) && numberEquals(_ctx.heatList.length, 0)) _cE("text", _uM("key" to "loading", "class" to "empty-text"), "加载中...") else empty(_ctx.heatList.length),
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.heatList, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "card"), _uA(
                                    _cE("view", _uM("class" to "row"), _uA(
                                        _cE("text", _uM("class" to "rank"), _tD(index + 1), 1),
                                        _cE("text", _uM("class" to "city"), _tD(item.city), 1),
                                        _cE("text", _uM("class" to "count"), _tD(item.count) + "条记录", 1),
                                        _cE("text", _uM("class" to "score", "style" to _nS(_uM("color" to _ctx.getColor(item.avg_score)))), "均分 " + item.avg_score.toFixed(1), 5)
                                    )),
                                    _cE("text", _uM("class" to "time-text"), "首条 " + _ctx.formatTime(item.first_record_time) + " · 最新 " + _ctx.formatTime(item.last_record_time), 1)
                                ))
                            }
                            ), 128)
                        ), 40, _uA(
                            "onScroll"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "scrollTop",
                    "onRefresh"
                ))
            } else {
                _cV(_component_refresh, _uM("key" to 3, "scrollTop" to _ctx.scrollTop2, "onRefresh" to _ctx.onRefresh), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("scroll-view", _uM("class" to "scroll-container", "scroll-y" to true, "onScroll" to _ctx.onScroll2, "onScrolltolower" to _ctx.loadMore), _uA(
                            empty(_ctx.logs.length),
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.logs, fun(log, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to log.id, "class" to "card"), _uA(
                                    _cE("view", _uM("class" to "row"), _uA(
                                        _cE("text", _uM("class" to "city"), _tD(log.city), 1),
                                        _cE("text", _uM("class" to "level-badge", "style" to _nS(_uM("backgroundColor" to log.badgeBg, "color" to log.colorHex))), _tD(log.levelText), 5),
                                        _cE("text", _uM("class" to "score", "style" to _nS(_uM("color" to log.colorHex))), _tD(log.scoreText), 5)
                                    )),
                                    _cE("text", _uM("class" to "reason"), _tD(log.reason), 1),
                                    _cE("view", _uM("class" to "tags"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(log.topics, fun(topic, ti, __ti, _cached1): Any {
                                            return _cE("text", _uM("key" to ti, "class" to "tag", "style" to _nS(_uM("backgroundColor" to log.tagBg, "color" to log.colorHex))), "#" + topic.name, 5)
                                        }
                                        ), 128)
                                    )),
                                    if (log.images.length > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "images"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(log.images, fun(url, imgIndex, __imgIndex, _cached2): Any {
                                                return _cE("image", _uM("key" to imgIndex, "class" to "log-image", "src" to url, "mode" to "aspectFill", "onClick" to fun(){
                                                    _ctx.previewImage(log.images, imgIndex)
                                                }
                                                ), null, 8, _uA(
                                                    "src",
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "row"), _uA(
                                        _cE("text", _uM("class" to "time-text"), _tD(log.timeText), 1),
                                        _cE("view", _uM("class" to "hug-btn", "onClick" to fun(){
                                            _ctx.hugLog(log)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "btn-text"), "拥抱 " + _tD(log.hug_count), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "report-btn", "onClick" to fun(){
                                            _ctx.reportLog(log)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "btn-text"), "举报")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            }
                            ), 128),
                            footer(_ctx.isLoadingMore, _ctx.hasMore, _ctx.logs.length)
                        ), 40, _uA(
                            "onScroll",
                            "onScrolltolower"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "scrollTop",
                    "onRefresh"
                ))
            },
            _cV(_component_tishi, _uM("visible" to _ctx.toast.visible, "message" to _ctx.toast.message, "type" to _ctx.toast.type, "position" to _ctx.toast.position, "duration" to _ctx.toast.duration, "onClose" to fun(){
                _ctx.toast.visible = false
            }
            ), null, 8, _uA(
                "visible",
                "message",
                "type",
                "position",
                "duration",
                "onClose"
            ))
        ))
    }
    open var currentTab: Number by `$data`
    open var tabWidth: Number by `$data`
    open var scrollTop0: Number by `$data`
    open var scrollTop1: Number by `$data`
    open var scrollTop2: Number by `$data`
    open var cityList: UTSArray<CityData> by `$data`
    open var cityPage: Number by `$data`
    open var cityHasMore: Boolean by `$data`
    open var isLoadingMoreCities: Boolean by `$data`
    open var lastCityLoadTime: Number by `$data`
    open var heatList: UTSArray<HeatCityData> by `$data`
    open var isHeatLoading: Boolean by `$data`
    open var logs: UTSArray<LogData> by `$data`
    open var currentPage: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var isLoadingMore: Boolean by `$data`
    open var lastLoadTime: Number by `$data`
    open var isjiazaizhong: Boolean by `$data`
    open var loaderAngle: Number by `$data`
    open var loaderTimer: Number by `$data`
    open var isCustomLoadingShown: Boolean by `$data`
    open var colorLUT: UTSArray<String> by `$data`
    open var colorKeys: UTSArray<ColorKey> by `$data`
    open var deviceId: String by `$data`
    open var userCity: String by `$data`
    open var locationCheckTimer: Number by `$data`
    open var pendingReportLog: LogData? by `$data`
    open var isHugging: Boolean by `$data`
    open var toast: ToastData__1 by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("currentTab" to 0, "tabWidth" to 0, "scrollTop0" to 0, "scrollTop1" to 0, "scrollTop2" to 0, "cityList" to UTSArray<CityData>(), "cityPage" to 1, "cityHasMore" to true, "isLoadingMoreCities" to false, "lastCityLoadTime" to 0, "heatList" to UTSArray<HeatCityData>(), "isHeatLoading" to false, "logs" to UTSArray<LogData>(), "currentPage" to 1, "hasMore" to true, "isLoadingMore" to false, "lastLoadTime" to 0, "isjiazaizhong" to true, "loaderAngle" to 0, "loaderTimer" to 0, "isCustomLoadingShown" to false, "colorLUT" to UTSArray<String>(), "colorKeys" to _uA(
            ColorKey(pos = 0, h = 170, s = 80, l = 65),
            ColorKey(pos = 15, h = 190, s = 85, l = 60),
            ColorKey(pos = 30, h = 210, s = 90, l = 55),
            ColorKey(pos = 45, h = 260, s = 75, l = 55),
            ColorKey(pos = 60, h = 280, s = 80, l = 50),
            ColorKey(pos = 75, h = 330, s = 90, l = 55),
            ColorKey(pos = 85, h = 0, s = 100, l = 75),
            ColorKey(pos = 93, h = 15, s = 100, l = 60),
            ColorKey(pos = 100, h = 0, s = 100, l = 55)
        ), "deviceId" to "", "userCity" to "", "locationCheckTimer" to 0, "pendingReportLog" to null as LogData?, "isHugging" to false, "toast" to ToastData__1(visible = false, message = "", type = "info", position = "center", duration = 2000))
    }
    /**
     * Message and type are set before visible, so the toast opens with the new content.
     */
    open fun showTip(message: String, type: String = "info") {
        this.toast.message = message
        this.toast.type = type
        this.toast.visible = true
    }
    open var switchTab = ::gen_switchTab_fn
    open fun gen_switchTab_fn(index: Number) {
        this.currentTab = index
        // heat has its own list, loaded the first time its tab is opened
        if (numberEquals(index, 1) && numberEquals(this.heatList.length, 0) && !this.isHeatLoading) {
            this.fetchHeatData()
        }
    }
    open var measureTabWidth = ::gen_measureTabWidth_fn
    open fun gen_measureTabWidth_fn() {
        this.tabWidth = uni_getSystemInfoSync().windowWidth / 3
    }
    open var getSliderStyle = ::gen_getSliderStyle_fn
    open fun gen_getSliderStyle_fn(): Any? {
        return SliderStyle(this.tabWidth, this.currentTab * this.tabWidth)
    }
    open var onScroll0 = ::gen_onScroll0_fn
    open fun gen_onScroll0_fn(e: UniScrollEvent) {
        this.scrollTop0 = e.detail.scrollTop
    }
    open var onScroll1 = ::gen_onScroll1_fn
    open fun gen_onScroll1_fn(e: UniScrollEvent) {
        this.scrollTop1 = e.detail.scrollTop
    }
    open var onScroll2 = ::gen_onScroll2_fn
    open fun gen_onScroll2_fn(e: UniScrollEvent) {
        this.scrollTop2 = e.detail.scrollTop
    }
    open var onRefresh = ::gen_onRefresh_fn
    open fun gen_onRefresh_fn() {
        this.fetchData()
    }
    open var onRefreshHeat = ::gen_onRefreshHeat_fn
    open fun gen_onRefreshHeat_fn() {
        this.fetchHeatData()
    }
    open var ensureDeviceId = ::gen_ensureDeviceId_fn
    open fun gen_ensureDeviceId_fn() {
        val stored = uni_getStorageSync("device_id")
        if (stored is String && stored != "") {
            this.deviceId = stored
            return
        }
        val id = "dev_" + Date.now().toLong().toString(36) + Math.floor(Math.random() * 1000000000).toLong().toString(36)
        uni_setStorageSync("device_id", id)
        this.deviceId = id
    }
    open var loadLocation = ::gen_loadLocation_fn
    open fun gen_loadLocation_fn() {
        val loc = uni_getStorageSync("user_location")
        val city = if (loc is UTSJSONObject) (loc.getString("city") ?: "") else ""
        if (city != "") {
            this.userCity = city
            this.clearLocationCheckTimer()
            return
        }
        // index stores the location; poll storage until it is there
        if (numberEquals(this.locationCheckTimer, 0)) {
            this.locationCheckTimer = setInterval(fun(){
                this.loadLocation()
            }
            , 1000)
        }
    }
    open var clearLocationCheckTimer = ::gen_clearLocationCheckTimer_fn
    open fun gen_clearLocationCheckTimer_fn() {
        if (!numberEquals(this.locationCheckTimer, 0)) {
            clearInterval(this.locationCheckTimer)
            this.locationCheckTimer = 0
        }
    }
    open var startLoader = ::gen_startLoader_fn
    open fun gen_startLoader_fn() {
        this.stopLoader()
        this.loaderTimer = setInterval(fun(){
            this.loaderAngle = (this.loaderAngle + 10) % 360
        }
        , 30)
    }
    open var stopLoader = ::gen_stopLoader_fn
    open fun gen_stopLoader_fn() {
        if (this.loaderTimer > 0) {
            clearInterval(this.loaderTimer)
            this.loaderTimer = 0
        }
    }
    open var showCustomLoading = ::gen_showCustomLoading_fn
    open fun gen_showCustomLoading_fn(text: String) {
        if (this.isCustomLoadingShown) {
            return
        }
        this.isCustomLoadingShown = true
        uni_openDialogPage(OpenDialogPageOptions(url = "/components/jiazaizhong/jiazaizhong?text=" + encodeURIComponent(text) + "&themeColor=%23FF9F43&showMask=true", animationType = "fade-in"))
    }
    open var hideCustomLoading = ::gen_hideCustomLoading_fn
    open fun gen_hideCustomLoading_fn() {
        if (this.isCustomLoadingShown) {
            this.isCustomLoadingShown = false
            uni_closeDialogPage(null)
        }
    }
    open var normalizeScore = ::gen_normalizeScore_fn
    open fun gen_normalizeScore_fn(score: Number): Number {
        return Math.round(Math.min(100, Math.max(0, score)))
    }
    open var initColorLUT = ::gen_initColorLUT_fn
    open fun gen_initColorLUT_fn() {
        if (this.colorLUT.length > 0) {
            return
        }
        val lut = UTSArray<String>()
        for (i in 0..100) {
            lut.push(this.getColorFallback(i))
        }
        this.colorLUT = lut
    }
    open var getColor = ::gen_getColor_fn
    open fun gen_getColor_fn(score: Number): String {
        if (numberEquals(this.colorLUT.length, 0)) {
            return this.getColorFallback(score)
        }
        return this.colorLUT[this.normalizeScore(score)]
    }
    /**
     * The colour computed from the stops: h, s and l interpolated between the two stops around the
     * score, the hue taking the short way round the circle (330 to 0 goes through 360).
     */
    open var getColorFallback = ::gen_getColorFallback_fn
    open fun gen_getColorFallback_fn(score: Number): String {
        val p = this.normalizeScore(score).toDouble()
        val keys = this.colorKeys
        var lo = keys[0]
        var hi = keys[keys.length - 1]
        for (i in 0 until keys.size - 1) {
            if (p >= keys[i].pos.toDouble() && p <= keys[i + 1].pos.toDouble()) {
                lo = keys[i]
                hi = keys[i + 1]
                break
            }
        }
        val span = hi.pos.toDouble() - lo.pos.toDouble()
        val t = if (span > 0) (p - lo.pos.toDouble()) / span else 0.0
        var dh = hi.h.toDouble() - lo.h.toDouble()
        if (dh > 180) dh -= 360
        if (dh < -180) dh += 360
        val h = ((lo.h.toDouble() + dh * t) % 360 + 360) % 360
        val s = lo.s.toDouble() + (hi.s.toDouble() - lo.s.toDouble()) * t
        val l = lo.l.toDouble() + (hi.l.toDouble() - lo.l.toDouble()) * t
        val rgb = this.hslToRgbPrecalc(h, s, l)
        return this.rgbToHexPrecalc(rgb.r, rgb.g, rgb.b)
    }
    /**
     * h in degrees, s and l in percent; r, g and b are whole numbers 0..255.
     */
    open var hslToRgbPrecalc = ::gen_hslToRgbPrecalc_fn
    open fun gen_hslToRgbPrecalc_fn(h: Number, s: Number, l: Number): RGBColor__1 {
        val sf = s.toDouble() / 100
        val lf = l.toDouble() / 100
        val a = sf * kotlin.math.min(lf, 1 - lf)
        val f = fun(n: Int): Number {
            val k = (n + h.toDouble() / 30) % 12
            val v = lf - a * kotlin.math.max(-1.0, kotlin.math.min(kotlin.math.min(k - 3, 9 - k), 1.0))
            return Math.round(v * 255)
        }
        return RGBColor__1(r = f(0), g = f(8), b = f(4))
    }
    open var rgbToHexPrecalc = ::gen_rgbToHexPrecalc_fn
    open fun gen_rgbToHexPrecalc_fn(r: Number, g: Number, b: Number): String {
        return "#" + _uA(r, g, b).map(fun(c: Number): String {
            return c.toInt().coerceIn(0, 255).toString(16).padStart(2, '0')
        }
        ).join("")
    }
    open var getLevelText = ::gen_getLevelText_fn
    open fun gen_getLevelText_fn(score: Number): String {
        // the same bands and words as index's status text
        val s = this.normalizeScore(score)
        return if (s < 15) "心如止水" else if (s < 30) "略有不爽" else if (s < 45) "有点烦躁" else if (s < 60) "心生怒意" else if (s < 75) "相当生气" else if (s < 85) "怒火中烧" else if (s < 93) "暴跳如雷" else "怒不可遏"
    }
    /**
     * Relative time: 刚刚 under a minute, then minutes, hours and days (under 7), then date and time.
     */
    open var formatTime = ::gen_formatTime_fn
    open fun gen_formatTime_fn(dateStr: String): String {
        if (dateStr == "") {
            return ""
        }
        val date = Date(dateStr)
        val diff = (Date.now() - date.getTime()).toDouble()
        if (diff.isNaN()) {
            return dateStr
        }
        if (diff < 60000) return "刚刚"
        if (diff < 3600000) return "" + (diff / 60000).toLong() + "分钟前"
        if (diff < 86400000) return "" + (diff / 3600000).toLong() + "小时前"
        if (diff < 604800000) return "" + (diff / 86400000).toLong() + "天前"
        val pad = fun(n: Number): String {
            return n.toString(10).padStart(2, "0")
        }
        return "" + date.getFullYear().toString(10) + "-" + pad(date.getMonth() + 1) + "-" + pad(date.getDate()) + " " + pad(date.getHours()) + ":" + pad(date.getMinutes())
    }
    /**
     * A record with its display fields computed once, when it is fetched.
     */
    @Suppress("UNCHECKED_CAST")
    open fun toLogData(item: Any?): LogData {
        val obj = item as UTSJSONObject
        val score = obj.getNumber("anger_score") ?: 0
        var images = UTSArray<String>()
        val rawImages = obj["images"]
        if (rawImages is String && rawImages != "") {
            try {
                images = JSON.parse(rawImages) as UTSArray<String>
            } catch (e: Throwable) {
                images = UTSArray<String>()
            }
        } else if (rawImages is UTSArray<*>) {
            images = rawImages as UTSArray<String>
        }
        val topics = ((obj["topics"] as UTSArray<Any?>?) ?: UTSArray<Any?>()).map(fun(t: Any?): TopicData__1 {
            val tj = t as UTSJSONObject
            return TopicData__1(id = tj.getNumber("id") ?: 0, name = tj.getString("name") ?: "")
        }
        )
        val createdAt = obj.getString("created_at") ?: ""
        val color = this.getColor(score)
        return LogData(id = obj.getNumber("id") ?: 0, city = obj.getString("city") ?: "", anger_score = score, reason = obj.getString("reason") ?: "", topics = topics, images = images, created_at = createdAt, hug_count = obj.getNumber("hug_count") ?: 0, colorHex = color, levelText = this.getLevelText(score), scoreText = this.normalizeScore(score).toString(10), badgeBg = color + "22", tagBg = color + "14", timeText = this.formatTime(createdAt))
    }
    open fun toCityData(item: Any?): CityData {
        val obj = item as UTSJSONObject
        return CityData(city = obj.getString("city") ?: "", avg_score = obj.getNumber("avg_score") ?: 0)
    }
    open var fetchData = ::gen_fetchData_fn
    @Suppress("UNCHECKED_CAST")
    open fun gen_fetchData_fn() {
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=get_ranking&page=1", method = "GET", success = fun(res){
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            if (numberEquals(res.statusCode, 200) && result["status"] == "success") {
                val data = result["data"] as UTSJSONObject
                val cities = (data["cities"] as UTSArray<Any?>?) ?: UTSArray<Any?>()
                val logs = (data["logs"] as UTSArray<Any?>?) ?: UTSArray<Any?>()
                this.cityList = cities.map(fun(c: Any?): CityData {
                    return this.toCityData(c)
                }
                )
                this.logs = logs.map(fun(l: Any?): LogData {
                    return this.toLogData(l)
                }
                )
                this.cityPage = 1
                this.currentPage = 1
                this.cityHasMore = cities.length >= 10
                this.hasMore = logs.length >= 10
            } else {
                this.showTip("获取排行失败", "error")
            }
        }
        , fail = fun(err){
            this.showTip("网络错误", "error")
        }
        , complete = fun(r){
            this.isjiazaizhong = false
            this.stopLoader()
            uni__emit("refresh_finished", null)
        }
        )
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, FetchDataRequest1().type, FetchDataRequest2().rawType.name))
    }
    open var loadMoreCities = ::gen_loadMoreCities_fn
    @Suppress("UNCHECKED_CAST")
    open fun gen_loadMoreCities_fn() {
        val now = Date.now()
        // at most one page request per 500 ms
        if (this.isLoadingMoreCities || !this.cityHasMore || (now - this.lastCityLoadTime) < 500) {
            return
        }
        this.lastCityLoadTime = now
        this.isLoadingMoreCities = true
        this.cityPage++
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=get_city_ranking&page=" + this.cityPage.toString(10), method = "GET", success = fun(res){
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            if (numberEquals(res.statusCode, 200) && result["status"] == "success") {
                val cities = (result["data"] as UTSArray<Any?>?) ?: UTSArray<Any?>()
                this.cityList = this.cityList.concat(cities.map(fun(c: Any?): CityData {
                    return this.toCityData(c)
                }
                ))
                this.cityHasMore = cities.length >= 10
            } else {
                this.cityPage--
            }
        }
        , fail = fun(err){
            this.cityPage--
        }
        , complete = fun(r){
            this.isLoadingMoreCities = false
        }
        )
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, LoadMoreCitiesRequest1().type, LoadMoreCitiesRequest2().rawType.name))
    }
    open var loadMore = ::gen_loadMore_fn
    @Suppress("UNCHECKED_CAST")
    open fun gen_loadMore_fn() {
        val now = Date.now()
        if (this.isLoadingMore || !this.hasMore || (now - this.lastLoadTime) < 500) {
            return
        }
        this.lastLoadTime = now
        this.isLoadingMore = true
        this.currentPage++
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=get_logs&page=" + this.currentPage.toString(10), method = "GET", success = fun(res){
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            if (numberEquals(res.statusCode, 200) && result["status"] == "success") {
                val logs = (result["data"] as UTSArray<Any?>?) ?: UTSArray<Any?>()
                this.logs = this.logs.concat(logs.map(fun(l: Any?): LogData {
                    return this.toLogData(l)
                }
                ))
                this.hasMore = logs.length >= 10
            } else {
                this.currentPage--
            }
        }
        , fail = fun(err){
            this.currentPage--
        }
        , complete = fun(r){
            this.isLoadingMore = false
        }
        )
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, LoadMoreRequest1().type, LoadMoreRequest2().rawType.name))
    }
    open var fetchHeatData = ::gen_fetchHeatData_fn
    @Suppress("UNCHECKED_CAST")
    open fun gen_fetchHeatData_fn() {
        this.isHeatLoading = true
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=get_heat_ranking", method = "GET", success = fun(res){
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            if (numberEquals(res.statusCode, 200) && result["status"] == "success") {
                val list = (result["data"] as UTSArray<Any?>?) ?: UTSArray<Any?>()
                this.heatList = list.map(fun(item: Any?): HeatCityData {
                    val obj = item as UTSJSONObject
                    return HeatCityData(city = obj.getString("city") ?: "", avg_score = obj.getNumber("avg_score") ?: 0, count = obj.getNumber("count") ?: 0, first_record_time = obj.getString("first_record_time") ?: "", last_record_time = obj.getString("last_record_time") ?: "")
                }
                )
            } else {
                this.showTip("获取热度失败", "error")
            }
        }
        , fail = fun(err){
            this.showTip("网络错误", "error")
        }
        , complete = fun(r){
            this.isHeatLoading = false
            uni__emit("refresh_finished", null)
        }
        )
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, FetchHeatDataRequest1().type, FetchHeatDataRequest2().rawType.name))
    }
    open var hugLog = ::gen_hugLog_fn
    open fun gen_hugLog_fn(log: LogData) {
        if (this.isHugging) {
            return
        }
        // the hug carries the hugger's city, so wait for the location first
        if (this.userCity == "") {
            this.showTip("正在获取位置，请稍后再试", "warning")
            this.loadLocation()
            return
        }
        this.executeHug(log)
    }
    open var executeHug = ::gen_executeHug_fn
    open fun gen_executeHug_fn(log: LogData) {
        this.isHugging = true
        this.showCustomLoading("发送中...")
        val options = RequestOptions<Any>(url = API_BASE_URL + "?action=hug", method = "POST", data = _uO("device_id" to this.deviceId, "log_id" to log.id, "city" to this.userCity), success = fun(res){
            this.hideCustomLoading()
            val result = res.data as? UTSJSONObject ?: UTSJSONObject()
            if (numberEquals(res.statusCode, 200) && result["status"] == "success") {
                val data = result["data"] as UTSJSONObject?
                log.hug_count = data?.getNumber("hug_count") ?: (log.hug_count + 1)
                this.showTip("拥抱成功", "success")
            } else {
                this.showTip((result["message"] as String?) ?: "拥抱失败", "error")
            }
        }
        , fail = fun(err){
            this.hideCustomLoading()
            this.showTip("网络错误", "error")
        }
        , complete = fun(r){
            this.isHugging = false
        }
        )
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, ExecuteHugRequest1().type, ExecuteHugRequest2().rawType.name))
    }
    open var reportLog = ::gen_reportLog_fn
    open fun gen_reportLog_fn(log: LogData) {
        this.pendingReportLog = log
        uni_openDialogPage(OpenDialogPageOptions(url = "/components/duihuakuang/duihuakuang?title=" + encodeURIComponent("举报") + "&message=" + encodeURIComponent("确定要举报这条记录吗？") + "&eventName=" + REPORT_EVENT))
    }
    /**
     * The confirm dialog's answer: "confirm" or "cancel".
     */
    open var onReportDialog = ::gen_onReportDialog_fn
    open fun gen_onReportDialog_fn(type: Any?) {
        if (type == "confirm") {
            this.executeReport()
        } else {
            this.pendingReportLog = null
        }
    }
    /**
     * The reason is typed on the reportdetail page, which sends the report; it reads the record's
     * images from storage.
     */
    open var executeReport = ::gen_executeReport_fn
    open fun gen_executeReport_fn() {
        val log = this.pendingReportLog ?: return
        this.pendingReportLog = null
        uni_setStorageSync("report_temp_images", JSON.stringify(log.images))
        uni_navigateTo(NavigateToOptions(url = "/pages/reportdetail/reportdetail?log_id=" + log.id.toString(10)))
    }
    open var previewImage = ::gen_previewImage_fn
    open fun gen_previewImage_fn(urls: UTSArray<String>, current: Number) {
        uni_navigateTo(NavigateToOptions(url = "/pages/preview/preview?urls=" + encodeURIComponent(urls.join(",")) + "&index=" + current.toString(10), animationType = "slide-in-bottom", animationDuration = 300))
    }
    companion object {
        const val REPORT_EVENT = "ranking_report_dialog"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#F5F5F5")), "tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "position" to "relative", "backgroundColor" to "#FFFFFF")), "tab-item" to _uM("" to _uM("flexGrow" to 1, "height" to 44, "alignItems" to "center", "justifyContent" to "center"), ".tab-active" to _uM("fontWeight" to "bold")), "tab-slider" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to 0, "height" to 3, "backgroundColor" to "#FF9F43")), "scroll-container" to _pS(_uM("flexGrow" to 1, "height" to 0, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 10)), "log-image" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 6)), "loader-ring" to _pS(_uM("width" to 40, "height" to 40, "borderTopWidth" to 4, "borderTopStyle" to "solid", "borderTopColor" to "#FF9F43", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "footer-text" to _pS(_uM("textAlign" to "center", "fontSize" to 13, "color" to "#9ca3af")), "empty-text" to _pS(_uM("textAlign" to "center", "color" to "#9ca3af", "marginTop" to 40)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("refresh" to GenComponentsRefreshRefreshClass, "tishi" to GenComponentsTishiTishiClass)
    }
}
