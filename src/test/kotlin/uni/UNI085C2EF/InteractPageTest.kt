/*
 * Exercises the interact page against the test server by driving its rendered nodes. Records from
 * another device are posted straight to submit_log, the page is opened, and buttons are tapped by
 * their visible text. Each test then checks both the node tree and fields on the
 * GenPagesInteractInteract instance. The tests cover showing and cycling a record, hugging,
 * reporting, image preview with the city poll and its timers, a failed request, and the colour and
 * time helpers.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.UniConsole
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.HostLoop
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.text.SimpleDateFormat

class InteractPageTest : AppTestBase() {
    /**
     * One client serves every seed and get_hugs request in this class.
     */
    private val http = HttpClient.newHttpClient()

    /** Another device's record, sent as the home page sends one; returns the server's reply text. */
    private fun seed(score: Int, city: String, images: String): String = http.send(HttpRequest.newBuilder(URI(server.baseUrl + "?action=submit_log"))
        .POST(HttpRequest.BodyPublishers.ofString("""{"device_id":"other","anger_score":$score,"reason":"堵车","topics":[1],"images":$images,"city":"$city"}""")).build(),
        HttpResponse.BodyHandlers.ofString()).body()

    /**
     * The cast throws if opening did not land on the interact page; tests keep the returned
     * instance to read its fields while tapping its nodes.
     */
    private fun interact(): GenPagesInteractInteract {
        open("/pages/interact/interact")
        wait(0)
        return page() as GenPagesInteractInteract
    }

    /**
     * Matches any node with an onClick handler whose subtree holds a node with exactly this text.
     * When a wrapper and an inner button both match, the last match in findAll's order is taken.
     * No match throws, with the text in the message.
     */
    private fun clickable(text: String): VNode =
        findAll { it.props["onClick"] != null && UniConsole.walk(it).any { n -> n.text == text } }.lastOrNull() ?: error("no button $text")

    private fun tapText(text: String) = tap(clickable(text))

    /**
     * Loading counts as ended only when the flag is false, loaderTimer and safetyTimer add up to
     * 0, and the route is still the interact page.
     */
    private fun assertLoadingEnded(p: GenPagesInteractInteract) {
        assertEquals(false, p.isjiazaizhong)
        assertEquals(0, p.loaderTimer.toInt() + p.safetyTimer.toInt())
        assertEquals("pages/interact/interact", route())
    }

    @Test
    fun showsAnotherDevicesRecordAndTheNextOne() {
        val p = interact()
        // Nothing is seeded yet, so the empty message shows, and loading must still end.
        assertNotNull(findText("暂时没有别人的心情记录"))
        assertLoadingEnded(p)
        // Seeding only after the first load proves that 再试一次 fetches again rather than reusing the
        // earlier empty result.
        seed(90, "上海", """["http://x/a.png"]""")
        tapText("再试一次")
        assertLoadingEnded(p)
        val score = find { it.text == "90" }!!
        // The score's inline colour must equal getAngerColor for the same score.
        assertEquals(p.getAngerColor(90), (score.props["style"] as Map<*, *>)["color"])
        assertNotNull(findText("上海"))
        assertNotNull(findText("#工作"))
        // A record submitted moments earlier is shown as 刚刚.
        assertNotNull(findText("刚刚"))
        assertNotNull(find { it.type == "image" && it.props["src"] == "http://x/a.png" })
        assertEquals("other", p.currentLog!!.device_id)
        // With only one foreign record on the server, 换一个 loads that same record again.
        tapText("换一个")
        assertLoadingEnded(p)
        assertNotNull(findText("上海"))
    }

    @Test
    fun hugRaisesTheCountOnceAndShowsTheRefusal() {
        // Seeding before the page opens lets the first load show the record.
        seed(40, "上海", "[]")
        val p = interact()
        tapText("抱抱TA (0)")
        assertNotNull(findText("抱抱TA (1)"))
        assertEquals("success", p.toast.type)
        // A second tap leaves the count at 1 and shows the refusal message instead of a success
        // toast.
        tapText("抱抱TA (1)")
        assertEquals("你已经拥抱过了", p.toast.message)
        assertNotNull(findText("抱抱TA (1)"))
        // get_hugs for device other confirms that the server stored the hug together with the
        // hugging city.
        val hugs = http.send(HttpRequest.newBuilder(URI(server.baseUrl + "?action=get_hugs&device_id=other&page=1")).build(),
            HttpResponse.BodyHandlers.ofString()).body()
        assertTrue(hugs, hugs.contains("\"hugger_city\":\"北京市\""))
    }

    @Test
    fun reportConfirmsThenOpensReportDetailWithTheImages() {
        seed(70, "上海", """["http://x/a.png","http://x/b.png"]""")
        val p = interact()
        // Cancelling the confirm dialog, then waiting 400 ms for it to close, must leave the route
        // on the interact page.
        tapText("举报")
        tapText("取消")
        wait(400)
        assertEquals("pages/interact/interact", route())
        tapText("举报")
        assertEquals("components/duihuakuang/duihuakuang", route())
        tapText("确定")
        wait(400)
        assertEquals("pages/reportdetail/reportdetail", route())
        val rd = page() as GenPagesReportdetailReportdetail
        // The report page receives the shown record's id and all of its images, in order.
        assertEquals(p.currentLog!!.id.toInt(), rd.logId.toInt())
        assertEquals(listOf("http://x/a.png", "http://x/b.png"), rd.images.toList())
    }

    @Test
    fun previewPollsTheCityAndClearsTimersWhenLeaving() {
        // With no stored location the page starts with an empty city and a running
        // locationCheckTimer.
        removeStorageSync("user_location")
        seed(70, "上海", """["http://x/a.png","http://x/b.png"]""")
        val p = interact()
        assertEquals("", p.city)
        assertTrue(p.locationCheckTimer.toInt() > 0)
        // Tapping the second image opens the preview at index 1 with the full list, and leaving
        // for it clears all three timers.
        tap(find { it.type == "image" && it.props["src"] == "http://x/b.png" }!!)
        assertEquals("pages/preview/preview", route())
        val pv = page() as GenPagesPreviewPreview
        assertEquals(listOf("http://x/a.png", "http://x/b.png"), pv.imageUrls.toList())
        assertEquals(1, pv.currentIndex.toInt())
        assertEquals(0, p.locationCheckTimer.toInt() + p.loaderTimer.toInt() + p.safetyTimer.toInt())
        // Coming back restarts only the location poll; switching to the mine page clears every
        // timer again.
        back()
        assertTrue(p.locationCheckTimer.toInt() > 0)
        open("/pages/mine/mine")
        assertEquals(0, p.locationCheckTimer.toInt() + p.loaderTimer.toInt() + p.safetyTimer.toInt())
        interact()
        // After reopening, storing a city lets the poll pick it up within 1000 ms and then stop
        // its own timer.
        setStorageSync("user_location", _uO("city" to "杭州"))
        wait(1000)
        assertEquals("杭州", p.city)
        assertEquals(0, p.locationCheckTimer.toInt())
    }

    @Test
    fun networkFailureEndsLoadingWithAnError() {
        val p = interact()
        // Stopping the server makes the retry request fail, which must still end loading and show
        // an error toast.
        server.stop()
        tapText("再试一次")
        assertLoadingEnded(p)
        assertEquals("网络错误", p.toast.message)
        assertEquals("error", p.toast.type)
    }

    @Test
    fun colourStopsClampingAndTimeText() {
        val p = interact()
        assertEquals("#5eedd5", p.getAngerColor(0))       // hsl(170,80%,65%)
        assertEquals("#ff1a1a", p.getAngerColor(100))     // hsl(0,100%,55%)
        assertEquals("#fb517b", p.getAngerColor(80))      // halfway 330 -> 0 the short way: hsl(345,95%,65%)
        // Scores above 100 and below 0 give the colours of the 100 and 0 stops.
        assertEquals(p.getAngerColor(100), p.getAngerColor(180))
        assertEquals(p.getAngerColor(0), p.getAngerColor(-5))
        // Each channel is clamped and rounded: 300 becomes 255 (ff), -4 becomes 0 (00), and 15.6
        // becomes 16 (10).
        assertEquals("#ff0010", p.rgbToHex(300, -4, 15.6))
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        fun ago(ms: Long) = f.format(java.util.Date(HostLoop.now() - ms))
        // An empty time gives an empty string. Recent times count whole minutes, hours or days
        // ago, and an old date shows only its first 16 characters.
        assertEquals("", p.formatTime(""))
        assertEquals("5分钟前", p.formatTime(ago(5 * 60_000L + 1000)))
        assertEquals("2小时前", p.formatTime(ago(2 * 3600_000L + 1000)))
        assertEquals("3天前", p.formatTime(ago(3 * 86400_000L + 1000)))
        assertEquals("2020-01-02 03:04", p.formatTime("2020-01-02 03:04:05"))
    }
}
