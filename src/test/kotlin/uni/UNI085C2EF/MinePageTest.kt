/*
 * Exercises the mine tab against the test server. Records and hugs are created through direct HTTP
 * calls under this device's id, which the launch page stores; that is why most tests first wait
 * 300 ms. The tests check how each record is shown, preview, pull to refresh, delete confirmation,
 * copying the id, unread hug and announcement badges on the tab bar, and the update flow through
 * to install. They also cover replies that are not JSON, and the score colour and date helpers.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.UniConsole
import io.dcloud.uniapp.extapi.UniHostLog
import io.dcloud.uniapp.extapi.UniTabBar
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files

class MinePageTest : AppTestBase() {
    /**
     * This route is current whenever a confirm or info dialog is open.
     */
    private val dialog = "components/duihuakuang/duihuakuang"

    /**
     * Posts body to the given action and parses the reply. The cast fails if the reply is not a
     * JSON object.
     */
    private fun call(action: String, body: String): UTSJSONObject = JSON.parse(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI(server.baseUrl + "?action=" + action)).POST(HttpRequest.BodyPublishers.ofString(body)).build(),
        HttpResponse.BodyHandlers.ofString()).body()) as UTSJSONObject

    /**
     * The cast throws while no device id is stored yet.
     */
    private fun id() = getStorageSync("device_id") as String

    /** A record of this device; the launch page has made the device id by then. */
    private fun submit(reason: String, score: Number = 80, images: String = "[]"): Number =
        call("submit_log", """{"device_id":"${id()}","anger_score":$score,"reason":"$reason","topics":[3],"images":$images,"city":"北京市"}""")
            .getJSON("data")!!.getNumber("id")!!

    /** The mine tab, once the launch page has settled (its update offer goes with the tab switch). */
    private fun mine(): GenPagesMineMine {
        // The cast throws if opening lands on any page other than the mine page.
        open("pages/mine/mine")
        return page() as GenPagesMineMine
    }

    /**
     * This takes the last clickable node whose subtree holds the text. last() throws when nothing
     * matches.
     */
    private fun tapText(text: String) =
        tap(findAll { it.props["onClick"] != null && UniConsole.walk(it).any { n -> n.text == text } }.last())

    /**
     * The 400 ms wait lets the dialog close and its result reach the page beneath it.
     */
    private fun answer(text: String) {
        tapText(text)
        wait(400)
    }

    @Suppress("UNCHECKED_CAST")
    private fun style(n: VNode) = n.props["style"] as Map<String, Any?>

    @Test
    fun myRecordsShowScoreColourTopicsImagesAndDateThenPreviewAndPullToRefresh() {
        // This wait gives the launch page time to store the device id before submit reads it.
        wait(300)
        submit("堵车", 80, """["http://x/a.png","http://x/b.png"]""")
        val p = mine()
        // The badge is the score-class node whose single child reads 80. Its background and its
        // child's text colour come from the two score colour helpers.
        val badge = find { it.props["class"] == "score" && it.children.single().text == "80" }!!
        assertEquals(p.getScoreBgColor(80), style(badge)["backgroundColor"])
        assertEquals(p.getScoreColor(80), style(badge.children.single())["color"])
        assertNotNull(findText("堵车"))
        assertNotNull(find { it.text == "#交通" })
        // created_at is shown cut to 16 characters, which is date, hours and minutes.
        assertNotNull(findText(p.myLogs[0].created_at.substring(0, 16)))
        val images = findAll { it.type == "image" }
        assertEquals(listOf("http://x/a.png", "http://x/b.png"), images.map { it.props["src"] })
        tap(images[1])
        assertEquals("pages/preview/preview", route())
        // The preview receives the tapped image's position as the string option index.
        assertEquals("1", page().`$page`.options["index"])
        back()
        // A record added after the first load only appears once onRefresh fires. The list is
        // newest first, and refresh_finished is emitted once.
        submit("排队")
        var finished = 0
        `$on`("refresh_finished", fun() { finished++ })
        fire(find { it.component is GenComponentsRefreshRefresh }!!, "onRefresh")
        assertEquals(listOf("排队", "堵车"), p.myLogs.map { it.reason })
        assertEquals(1, finished)
    }

    @Test
    fun deleteAsksFirstThenTheRecordLeavesTheList() {
        wait(300)
        val first = submit("第一条")
        submit("第二条")
        val p = mine()
        // Cancelling the first delete leaves both records in place.
        tap(find { it.text == "删除" }!!)
        assertEquals(dialog, route())
        answer("取消")
        assertEquals(2, p.myLogs.length.toInt())
        // Index 1 is the older record, 第一条, because the list is newest first.
        tap(findAll { it.text == "删除" }[1])
        // The dialog's confirm button is also labelled 删除.
        answer("删除")
        assertEquals("pages/mine/mine", route())
        assertEquals(listOf("第二条"), p.myLogs.map { it.reason })
        assertNull(findText("第一条"))
        assertNotNull(findText("删除成功"))
        // The server now holds one record, and it is not the one that was deleted.
        val left = call("get_my_logs", """{"device_id":"${id()}"}""").getArray("data")!!
        assertEquals(1, left.size)
        assertTrue((left[0] as UTSJSONObject).getNumber("id")!!.toInt() != first.toInt())
    }

    @Test
    fun myIdIsShownAndCopiedAndFeedbackOffersToCopyIt() {
        wait(300)
        mine()
        assertNotNull(find { it.text == id() })
        tapText("复制ID")
        // Copying is checked through UniHostLog.clipboard.
        assertEquals(id(), UniHostLog.clipboard)
        assertNotNull(findText("ID已复制"))
        // Clearing the clipboard lets the next assertion prove that the feedback dialog's own
        // button did the copy.
        UniHostLog.clipboard = null
        tapText("意见反馈")
        val d = page() as GenComponentsDuihuakuangDuihuakuang
        assertEquals("意见反馈", d.title)
        assertTrue(d.message.contains(id()))
        answer("复制ID")
        assertEquals(id(), UniHostLog.clipboard)
    }

    @Test
    fun unreadHugsAndAnnouncementsAreCountedShownAndBadgedThenTheirPagesOpen() {
        wait(300)
        val log = submit("被抱")
        // Another device hugs this device's record, which gives it one unread hug.
        call("hug", """{"device_id":"other","log_id":$log,"city":"上海市"}""")
        val p = mine()
        assertEquals(1, p.unreadHugsCount.toInt())
        // With nothing stored as read, the server's announcements count as 3 unread.
        assertEquals(3, p.unreadAnnouncementCount.toInt())
        assertNotNull(find { it.text == "1" && it.props["class"] == "badge" })
        assertNotNull(find { it.text == "3" && it.props["class"] == "badge" })
        // The tab bar badge at index 3 shows the sum of both counts: 1 + 3 = 4.
        assertEquals("4", UniTabBar.badges[3])
        tapText("收到的抱抱")
        assertEquals("pages/hugs/hugs", route())
        back()
        // Visiting the hugs page and coming back clears its count, so the badge drops to 3.
        assertEquals(0, p.unreadHugsCount.toInt())
        assertEquals("3", UniTabBar.badges[3])
        tapText("公告")
        assertEquals("pages/announcements/announcements", route())
        back()
        assertEquals(0, p.unreadAnnouncementCount.toInt())
        // Once both counts are 0 the badge is removed, but the update red dot stays.
        assertNull(UniTabBar.badges[3])
        assertTrue(3 in UniTabBar.redDots)   // the server offers 2.0.4
    }

    @Test
    fun checkUpdateOffersTheNewVersionDownloadsAndPromptsToInstall() {
        wait(300)
        // Marking announcement 3 as read removes that badge, leaving only the update dot.
        setStorageSync("last_read_announcement_id", "3")
        val p = mine()
        assertTrue(p.hasUpdate)
        assertEquals(setOf(3), UniTabBar.redDots)            // the silent check: a red dot, no dialog
        assertEquals("pages/mine/mine", route())
        tapText("检查更新")
        assertEquals(dialog, route())
        assertNotNull(findText("发现新版本 v2.0.4"))
        // After 立即更新 the dialog stays open through the download, ends at 100 percent, and leaves a
        // non-empty file.
        answer("立即更新")
        assertEquals(dialog, route())
        assertNotNull(findText("下载完成"))
        assertEquals(100, p.downloadProgress.toInt())
        assertTrue(File(p.downloadedFilePath).length() > 0)
        answer("立即安装")
        // Install is checked through the path recorded in UniHostLog.installs.
        assertEquals(listOf(p.downloadedFilePath), UniHostLog.installs)
    }

    @Test
    fun checkUpdateSaysUpToDateWhenTheServerHasNoNewerVersion() {
        // A second server on port 0 serves a version.json whose version 203 / 2.0.3 is not newer
        // than the app's.
        val data = Files.createTempDirectory("srv").toFile()
        File(data, "version.json").writeText("""{"version_code": 203, "version_name": "2.0.3", "content": "", "file": "x.apk"}""")
        val same = StandInServer(0, data.path).start()
        try {
            wait(300)
            // The base URL is switched only after the launch page has settled, so only the mine
            // page reads from the second server.
            System.setProperty("API_BASE_URL", same.baseUrl)
            val p = mine()
            // With no newer version, the silent check sets neither hasUpdate nor a red dot.
            assertTrue(!p.hasUpdate && UniTabBar.redDots.isEmpty())
            tapText("检查更新")
            assertEquals("pages/mine/mine", route())
            assertNotNull(findText("已是最新版本"))
        } finally {
            // The second server is stopped even when an assertion fails.
            same.stop()
        }
    }

    @Test
    fun plainTextRepliesEndTheLoadsWithATip() {
        wait(300)
        // Every call from the page now gets a reply from plainTextServer(500) that is not JSON.
        System.setProperty("API_BASE_URL", plainTextServer(500))
        val p = mine()
        wait(100)
        assertFalse(p.isjiazaizhong)
        assertEquals("获取记录失败", p.toast.message)
        tapText("检查更新")
        wait(100)
        assertEquals("检查更新失败", p.toast.message)
    }

    @Test
    fun colourStopsAndDateFormat() {
        wait(300)
        val p = mine()
        assertEquals("#5eedd5", p.getScoreColor(0))     // hsl(170,80%,65%)
        assertEquals("#ff1a1a", p.getScoreColor(100))   // hsl(0,100%,55%)
        assertEquals("#ff1a1a", p.getScoreColor(180))   // clamped
        assertEquals("#fb517b", p.getScoreColor(80))    // hue 345: 330 -> 360 the short way
        // The background is the same colour as the score text, #ff1a1a, that is 255, 26, 26, at
        // alpha 0.12.
        assertEquals("rgba(255,26,26,0.12)", p.getScoreBgColor(100))
        assertEquals("", p.formatDate(""))
        assertEquals("2024-03-05 07:08", p.formatDate("2024-03-05 07:08:09"))
    }
}
