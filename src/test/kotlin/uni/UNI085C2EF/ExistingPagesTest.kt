/*
 * Tests the announcements list, pull-to-refresh, the report page, image preview, and the confirm
 * and locating dialogs, each driven through rendered nodes and the host loop. Several tests change
 * API_BASE_URL partway through: to a second server with twelve announcements, to a port that
 * refuses connections, or to a plain-text server. Later requests go to the new address, while
 * earlier ones went to the default server. The try/finally blocks stop the extra server. The
 * storage keys last_read_announcement_id and report_temp_images are seeded or read to check what
 * the pages keep.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.UniConsole
import io.dcloud.uniapp.extapi.UniHostLog
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer
import java.io.File
import java.nio.file.Files

class ExistingPagesTest : AppTestBase() {
    /**
     * Route of the launch tab, which the pages and dialogs here return to.
     */
    private val index = "pages/index/index"

    /** A second server with 12 announcements (the newest with image_url, the one before with images). */
    private fun twelveAnnouncements(): StandInServer {
        // Builds a data directory for a second server. version.json is copied from the default
        // data, and announcements.json holds ids 1 to 12; created_at uses it % 9 + 1, so the day
        // stays a single digit from 1 to 9.
        val dir = Files.createTempDirectory("ann").toFile()
        File("stubs/server/data/version.json").copyTo(File(dir, "version.json"))
        File(dir, "announcements.json").writeText((1..12).joinToString(",", "[", "]") {
            // Id 12 has an image_url, id 11 has images as a JSON array encoded inside a string,
            // and every other id has an empty images string, so all three forms are served.
            val img = if (it == 12) "\"image_url\":\"http://h/a12.png\"" else if (it == 11) "\"images\":\"[\\\"http://h/b1.png\\\",\\\"http://h/b2.png\\\"]\"" else "\"images\":\"\""
            """{"id":$it,"title":"公告$it","content":"内容$it",$img,"created_at":"2025-01-0${it % 9 + 1} 10:00:00"}"""
        })
        // Port 0 picks a free port, and API_BASE_URL points at the new server, so only requests
        // made after this call go there.
        return StandInServer(0, dir.path).start().also { System.setProperty("API_BASE_URL", it.baseUrl) }
    }

    /**
     * Builds an event with one touch at (0, y) in both touch lists. The type is the handler name
     * without "on" in lower case; for example, onTouchmove gives touchmove.
     */
    private fun touch(node: io.dcloud.uniapp.vue.VNode, event: String, y: Number) =
        fire(node, event, UniTouchEvent(_uA(UniTouch(0, y)), _uA(UniTouch(0, y)), event.removePrefix("on").lowercase()))

    @Test
    fun announcementsListPagesMarksReadAndPreviews() {
        val s = twelveAnnouncements()
        try {
            launched()
            open("/pages/announcements/announcements")
            // Lets the first page of announcements arrive.
            wait(100)
            assertNotNull(findText("公告12"))
            // The first page holds only the newest announcements, so 公告2 is not shown yet.
            assertNull(findText("公告2"))
            // Opening the list stores the highest id, 12, as read.
            assertEquals("12", getStorageSync("last_read_announcement_id"))
            // Scrolling to the bottom loads the next page, after which the end-of-list text shows.
            fire(find { it.type == "scroll-view" && it.props["onScrolltolower"] != null }!!, "scrolltolower")
            wait(100)
            assertNotNull(findText("公告1"))
            assertNotNull(findText("没有更多了"))
            // Tapping the second of id 11's images previews the whole list, in order, not just the
            // tapped image.
            tap(find { it.type == "image" && it.props["src"] == "http://h/b2.png" }!!)
            assertEquals(listOf("http://h/b1.png", "http://h/b2.png"), UniHostLog.previews.last().toList())
            // A single image_url is previewed on its own.
            tap(find { it.type == "image" && it.props["src"] == "http://h/a12.png" }!!)
            assertEquals(listOf("http://h/a12.png"), UniHostLog.previews.last().toList())
        } finally {
            s.stop()
        }
    }

    @Test
    fun refreshPullsOnlyPastThresholdAtTopAndEndsOnRefreshFinished() {
        launched()
        open("/pages/announcements/announcements")
        wait(100)
        // Port 1 on the loopback address refuses connections, so the reload fails and its toast
        // shows that a refresh request ran.
        System.setProperty("API_BASE_URL", "http://127.0.0.1:1/api")   // the reload fails: its toast tells it ran
        val comp = find { it.type == "refresh" }!!
        val refresh = comp.component as GenComponentsRefreshRefresh
        val root = comp.children[0]
        touch(root, "onTouchstart", 0); touch(root, "onTouchmove", 100); touch(root, "onTouchend", 100)
        assertEquals("idle", refresh.state)                           // 50 px < 60
        // If 100 px of finger movement is 50 px of pull, then 130 px is 65 px, which passes 60 and
        // sets release before any touchend.
        touch(root, "onTouchstart", 0); touch(root, "onTouchmove", 130)
        assertEquals("release", refresh.state)
        // The refresh_finished event alone puts the component back to idle.
        uni__emit("refresh_finished")
        assertEquals("idle", refresh.state)
        val scroll = find { it.type == "scroll-view" && it.props["onScroll"] != null }!!
        // A scroll offset of 50 means the list is not at its top, where pulls are ignored.
        UniConsole.fire(scroll, "scroll", "50")
        touch(root, "onTouchstart", 0); touch(root, "onTouchmove", 300)
        assertEquals("idle", refresh.state)                           // not at the top
        // Back at offset 0, a full pull and release starts the reload.
        UniConsole.fire(scroll, "scroll", "0")
        touch(root, "onTouchstart", 0); touch(root, "onTouchmove", 300); touch(root, "onTouchend", 300)
        wait(100)
        assertEquals("获取公告失败", UniHostLog.lastToast)
    }

    @Test
    fun reportSendsReasonAndGoesBack() {
        launched()
        // The record belongs to another device, so this device reports someone else's record.
        val id = newRecord("dev-x")
        setStorageSync("device_id", "dev-me")
        // The image listed in report_temp_images shows on the page, and a successful report
        // empties the key.
        setStorageSync("report_temp_images", "[\"http://h/e1.png\"]")
        open("/pages/reportdetail/reportdetail?log_id=$id")
        assertNotNull(find { it.type == "image" && it.props["src"] == "http://h/e1.png" })
        // A reason of only spaces counts as empty and brings up the tishi warning.
        type(find { it.type == "textarea" }!!, "   ")
        tapText("提交举报")
        // tishi shows the warning, then emits close after its duration
        assertTrue(UniConsole.walk(findClass("type-warning")!!).any { it.text == "请输入举报理由" })
        // 2400 ms lets the warning pass its duration and close.
        wait(2400)
        assertNull(findText("请输入举报理由"))
        type(find { it.type == "textarea" }!!, "广告")
        tapText("提交举报")
        wait(100)
        // The server holds exactly one report, with the typed note.
        assertEquals(1, server.reports.size)
        assertEquals("广告", server.reports[0].note)
        assertNotNull(findText("举报成功"))
        // After the success message the page goes back to the index tab by itself.
        wait(1600)
        assertEquals(index, route())
        assertEquals("", getStorageSync("report_temp_images"))
    }

    @Test
    fun reportErrors() {
        launched()
        // Without a log_id the submit is refused on the page, with no request and no wait.
        open("/pages/reportdetail/reportdetail")
        type(find { it.type == "textarea" }!!, "广告")
        tapText("提交举报")
        assertNotNull(findText("参数错误"))
        // For an id the server does not know, the server's error shows and the page stays open.
        open("/pages/reportdetail/reportdetail?log_id=9999")
        type(find { it.type == "textarea" }!!, "广告")
        tapText("提交举报")
        wait(100)
        assertNotNull(findText("记录不存在"))
        assertEquals("pages/reportdetail/reportdetail", route())
        // a reactive wrapper of the page's toast writes through to it
        val toast = (page() as GenPagesReportdetailReportdetail).toast
        (toast.__v_create(false, false, false) as ToastData__5).message = "x"
        assertEquals("x", toast.message)
    }

    @Test
    fun plainTextRepliesEndTheLoadsAndShowAnError() {
        val s = twelveAnnouncements()
        try {
            launched()
            open("/pages/announcements/announcements")
            wait(100)
            val p = page() as GenPagesAnnouncementsAnnouncements
            // A 200 reply whose body is not JSON must still end the load-more.
            System.setProperty("API_BASE_URL", plainTextServer(200, "hello"))
            fire(find { it.type == "scroll-view" && it.props["onScrolltolower"] != null }!!, "scrolltolower")
            wait(100)
            assertFalse(p.isLoadingMore)
            open("/pages/announcements/announcements")
            wait(100)
            // Reopening the list against the same server ends the first load too and shows the
            // failure toast.
            assertFalse((page() as GenPagesAnnouncementsAnnouncements).isjiazaizhong)
            assertEquals("获取公告失败", UniHostLog.lastToast)
            // A 500 with a plain-text body makes the report submit show the network error.
            System.setProperty("API_BASE_URL", plainTextServer(500))
            open("/pages/reportdetail/reportdetail?log_id=1")
            type(find { it.type == "textarea" }!!, "广告")
            tapText("提交举报")
            wait(100)
            assertNotNull(findText("网络错误"))
        } finally {
            s.stop()
        }
    }

    @Test
    fun previewOpensOnTheGivenImageSwipesAndCloses() {
        launched()
        // urls is a comma-separated list and index picks the start image, so the second of two
        // shows as 2 / 2.
        open("/pages/preview/preview?urls=" + enc("http://h/1.png,http://h/2.png") + "&index=1")
        assertEquals(1, (page() as GenPagesPreviewPreview).currentIndex)
        assertNotNull(findText("2 / 2"))
        // A swiper change to index 0 updates the counter to the first image.
        UniConsole.fire(find { it.type == "swiper" }!!, "change", "0")
        assertNotNull(findText("1 / 2"))
        tap(findClass("close-btn")!!)
        assertEquals(index, route())
        // A single url option shows one image and no page indicator.
        open("/pages/preview/preview?url=" + enc("http://h/3.png"))
        assertNotNull(find { it.type == "image" && it.props["src"] == "http://h/3.png" })
        assertNull(findClass("page-indicator"))
    }

    @Test
    fun confirmDialogEmitsAnswerThenClosed() {
        launched()
        val got = ArrayList<String>()
        // The dialog emits eventName with the answer, then eventName plus "-closed"; got records
        // both in order.
        uni__on("ev", { t: Any? -> got.add("$t") })
        uni__on("ev-closed", { _: Any? -> got.add("closed") })
        val url = "/components/duihuakuang/duihuakuang?title=" + enc("标题") + "&message=" + enc("内容") +
            "&confirmText=" + enc("好的") + "&cancelText=" + enc("不要") + "&eventName=ev&closeOnClickMask="
        open(url + "false")
        assertNotNull(findText("标题"))
        assertNotNull(findText("内容"))
        // With closeOnClickMask false, a mask tap emits nothing even after 400 ms.
        tap(findClass("dialog-mask")!!)
        wait(400)
        assertTrue(got.isEmpty())
        // Tapping the confirmText label emits confirm, then closed within the 400 ms wait.
        tapText("好的")
        wait(400)
        assertEquals(listOf("confirm", "closed"), got)
        assertEquals(index, route())
        open(url + "true")
        // With true, a mask tap answers cancel and closes.
        tap(findClass("dialog-mask")!!)
        wait(400)
        assertEquals(listOf("confirm", "closed", "cancel", "closed"), got)
        assertEquals(index, route())
    }

    @Test
    fun locatingDialogShowsItsTextAndClosesAfterDuration() {
        launched()
        // duration=800 closes the dialog by itself, and the 900 ms wait passes that point.
        open("/components/dingwei/dingwei?text=正在定位&duration=800")
        assertNotNull(findText("正在定位"))
        wait(900)
        assertEquals(index, route())
    }
}
