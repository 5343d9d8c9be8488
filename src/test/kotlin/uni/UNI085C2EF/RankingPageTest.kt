/*
 * Exercises the ranking page's three tabs, which are city ranking, heat ranking and latest
 * records. Data is seeded through submit_log, and pull-to-refresh and scroll-to-end events are
 * fired on the rendered nodes. Location is switched off before start, so a city exists only when a
 * test stores user_location; this drives the hug tests and the city poll. The tests also cover
 * paging, the tab slider, reports, the device id, the colour and level helpers, time text, and
 * failures.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.UniConsole
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.HostLoop
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class RankingPageTest : AppTestBase() {
    // index gets no location, so the city comes only from what a test stores
    override fun beforeStart() { System.setProperty("uni.location", "") }

    /**
     * Clearing the property keeps the empty location out of other test classes.
     */
    @After fun clearLocation() { System.clearProperty("uni.location") }

    /**
     * Reason text is r plus the score.
     */
    private fun submit(dev: String, score: Number, city: String, images: String = "[]") {
        val body = """{"device_id":"$dev","anger_score":$score,"reason":"r$score","topics":[1],"images":$images,"city":"$city"}"""
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(server.baseUrl + "?action=submit_log"))
            .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString())
    }

    /**
     * Opens the page, waits 50 ms for the first load, then switches to the given tab if there is
     * one.
     */
    private fun ranking(tab: String? = null): GenPagesRankingRanking {
        open("/pages/ranking/ranking")
        wait(50)
        if (tab != null) tapText(tab)
        return page() as GenPagesRankingRanking
    }

    /**
     * Taps the last clickable node holding the text, then waits 50 ms for the request it starts.
     */
    private fun tapText(text: String) {
        tap(findAll { it.props["onClick"] != null && UniConsole.walk(it).any { n -> n.text == text } }.last())
        wait(50)
    }

    /**
     * Both helpers throw when the refresh component or the scroll-view is not rendered.
     */
    private fun refresh() = fire(find { it.component is GenComponentsRefreshRefresh }!!, "onRefresh")
    private fun scrollToEnd() = fire(find { it.type == "scroll-view" }!!, "onScrolltolower")
    private fun node(cls: String): VNode = findClass(cls)!!

    @Test
    fun citiesPageOneThenMoreOnScrollAndPullToRefresh() {
        // This seeds 12 cities with scores 5, 10, ..., 60.
        for (i in 1..12) submit("o$i", i * 5, "城$i")
        val p = ranking()
        // Page one holds 10 cities, headed by 城12 with 60, shown to one decimal as 60.0.
        assertEquals(10, p.cityList.length)
        assertEquals("城12", p.cityList[0].city)
        assertNotNull(findText("60.0"))
        // Scrolling to the end loads the remaining 2 cities, after which no more are offered.
        scrollToEnd()
        wait(50)
        assertEquals(12, p.cityList.length)
        assertNotNull(findText("没有更多了"))
        // A new top city appears only after a refresh, which also emits refresh_finished once.
        submit("o13", 99, "新城")
        var finished = 0
        `$on`("refresh_finished", fun() { finished++ })
        refresh()
        wait(50)
        assertEquals("新城", p.cityList[0].city)
        assertEquals(1, finished)
    }

    @Test
    fun heatRanksCitiesByCountWithItsOwnRefresh() {
        // 乙 has 2 records averaging (60 + 80) / 2 = 70.0, and 甲 has 1.
        submit("a", 40, "甲"); submit("b", 60, "乙"); submit("c", 80, "乙")
        val p = ranking("热度排行")
        assertEquals(listOf("乙", "甲"), p.heatList.map { it.city })
        assertNotNull(findText("2条记录"))
        assertNotNull(findText("均分 70.0"))
        // Two more for 甲 give it 3 records, so after the heat tab's refresh it leads.
        submit("d", 10, "甲"); submit("e", 10, "甲")
        refresh()
        wait(50)
        assertEquals("甲", p.heatList[0].city)
        assertNotNull(findText("3条记录"))
    }

    @Test
    fun recordsCarryTheirDisplayFieldsAndLoadMore() {
        // This seeds scores 0, 9, ..., 99, each with its own image; the last one submitted, 99,
        // comes first.
        for (i in 0..11) submit("o", i * 9, "城", """["http://x/$i.png"]""")
        val p = ranking("最新记录")
        val lut = p.colorLUT
        // The table has one colour for each score from 0 to 100.
        assertEquals(101, lut.length)
        assertEquals(10, p.logs.length)
        val first = p.logs[0]
        assertEquals(99, first.anger_score.toInt())
        assertEquals(lut[99], first.colorHex)
        assertEquals("怒不可遏", first.levelText)
        assertEquals("99", first.scoreText)
        assertEquals("刚刚", first.timeText)
        assertEquals(listOf("http://x/11.png"), first.images.toList())
        assertNotNull(findText("怒不可遏"))
        scrollToEnd()
        wait(50)
        assertEquals(12, p.logs.length)
        // The oldest record, score 0, falls in the lowest level.
        assertEquals("心如止水", p.logs[11].levelText)
        // Loading more reuses the same table object instead of building a new one.
        assertSame(lut, p.colorLUT)
    }

    @Test
    fun tabsMoveTheSlider() {
        val p = ranking("最新记录")
        assertEquals(2, p.currentTab)
        var s = p.getSliderStyle() as SliderStyle
        // Each of the three tabs is 125px wide, so tab 2 offsets by 2 × 125 = 250px and tab 0 by
        // 0px.
        assertEquals("125px", s.width)
        assertEquals("translateX(250px)", s.transform)
        tapText("城市排行")
        s = p.getSliderStyle() as SliderStyle
        assertEquals("translateX(0px)", s.transform)
    }

    @Test
    fun hugSendsTheCityAndRaisesTheCountOnceThenShowsTheRefusal() {
        // A stored city lets the hug go through, and it is sent as hugger_city.
        setStorageSync("user_location", _uO("city" to "上海市"))
        submit("other", 50, "北京")
        val p = ranking("最新记录")
        tap(node("hug-btn"))
        wait(50)
        assertEquals(1, p.logs[0].hug_count.toInt())
        assertNotNull(findText("拥抱 1"))
        val hugs = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(server.baseUrl + "?action=get_hugs&device_id=other")).build(),
            HttpResponse.BodyHandlers.ofString()).body()
        assertTrue(hugs, hugs.contains("\"hugger_city\":\"上海市\""))
        // A second hug leaves the count at 1 and shows the refusal message.
        tap(node("hug-btn"))
        wait(50)
        assertEquals(1, p.logs[0].hug_count.toInt())
        assertEquals("你已经拥抱过了", p.toast.message)
    }

    @Test
    fun reportConfirmOpensReportdetailWithTheImages() {
        submit("other", 50, "北京", """["http://x/a.png"]""")
        val p = ranking("最新记录")
        // The report button opens the confirm dialog, and confirming opens the report page with
        // the record's id and images.
        tap(node("report-btn"))
        assertEquals("components/duihuakuang/duihuakuang", route())
        wait(100)
        tapText("确定")
        wait(400)
        assertEquals("pages/reportdetail/reportdetail", route())
        val detail = page() as GenPagesReportdetailReportdetail
        assertEquals(p.logs[0].id.toInt(), detail.logId.toInt())
        assertEquals(listOf("http://x/a.png"), detail.images.toList())
    }

    @Test
    fun deviceIdIsMadeOnceAndTheCityIsPolledUntilStored() {
        // With no stored id, opening the page creates one, stores it and keeps it in deviceId.
        // Calling ensureDeviceId again keeps the same value.
        removeStorageSync("device_id")
        val p = ranking()
        val id = getStorageSync("device_id") as String
        assertTrue(id.isNotEmpty())
        assertEquals(id, p.deviceId)
        p.ensureDeviceId()
        assertEquals(id, getStorageSync("device_id"))
        assertEquals("", p.userCity)
        // After two seconds with no city the poll is still running; storing a city stops it within
        // 1000 ms.
        wait(2000)
        setStorageSync("user_location", _uO("city" to "杭州市"))
        wait(1000)
        assertEquals("杭州市", p.userCity)
        assertEquals(0, p.locationCheckTimer.toInt())
    }

    @Test
    fun colourStopsLevelBandsAndTimeText() {
        val p = ranking()
        assertEquals("#5eedd5", p.getColorFallback(0))   // hsl(170,80%,65%)
        assertEquals("#ff1a1a", p.getColorFallback(100)) // hsl(0,100%,55%)
        assertEquals("#fb517b", p.getColorFallback(80))  // hue 345: 330 -> 360 the short way
        // Out-of-range scores give the colours of the 0 and 100 stops, and in-range scores match
        // the fallback.
        assertEquals(p.getColor(0), p.getColor(-5))
        assertEquals(p.getColor(100), p.getColor(130))
        assertEquals(p.getColorFallback(37), p.getColor(37))
        // The level changes between 14 and 15, between 84.4 and 92.4, and between 92.4 and 93.
        assertEquals(listOf("心如止水", "略有不爽", "怒火中烧", "暴跳如雷", "怒不可遏"),
            listOf(14, 15, 84.4, 92.4, 93).map { p.getLevelText(it) })
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        fun ago(ms: Long) = LocalDateTime.ofInstant(Instant.ofEpochMilli(HostLoop.now() - ms), ZoneId.systemDefault()).format(fmt)
        assertEquals("", p.formatTime(""))
        assertEquals("5分钟前", p.formatTime(ago(5 * 60000L + 500)))
        assertEquals("3小时前", p.formatTime(ago(3 * 3600000L + 500)))
        assertEquals("2天前", p.formatTime(ago(2 * 86400000L + 500)))
        // A time ten days back is shown as its first 16 characters.
        val old = ago(10 * 86400000L)
        assertEquals(old.substring(0, 16), p.formatTime(old))
    }

    @Test
    fun plainTextRepliesEndTheLoadsWithATip() {
        // Every load now gets a reply that is not JSON. Each loader must clear its own loading
        // flag, and the tab loads show a tip.
        System.setProperty("API_BASE_URL", plainTextServer(500))
        val p = ranking()
        assertFalse(p.isjiazaizhong)
        assertEquals("获取排行失败", p.toast.message)
        scrollToEnd()
        wait(50)
        assertFalse(p.isLoadingMoreCities)
        tapText("热度排行")
        assertEquals("获取热度失败", p.toast.message)
        tapText("最新记录")
        scrollToEnd()
        wait(50)
        assertFalse(p.isLoadingMore)
    }

    @Test
    fun hugWaitsForTheCityAndFailuresShowATip() {
        submit("other", 50, "北京")
        val p = ranking("最新记录")
        tap(node("hug-btn"))
        // With no stored city the hug is refused with a tip and the count stays 0.
        assertEquals("正在获取位置，请稍后再试", p.toast.message)
        assertEquals(0, p.logs[0].hug_count.toInt())
        // Once the server stops, a refresh shows a network error and keeps the record already
        // listed.
        server.stop()
        refresh()
        wait(50)
        assertEquals("网络错误", p.toast.message)
        assertEquals(1, p.logs.length)
    }
}
