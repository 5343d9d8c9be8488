/*
 * Tests the received-hugs page. Records and hugs are created straight on the server through
 * java.net.http, then the page is opened from the Mine tab and checked for paging, refresh, the
 * new marks and image preview. The second test points API_BASE_URL at a plain-text 500 server and
 * checks that both the first load and load-more end, with a failure tip set.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.UniConsole
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class HugsPageTest : AppTestBase() {
    /**
     * Like api but returns the whole reply object, so callers read data themselves.
     */
    private fun call(action: String, body: String): UTSJSONObject = JSON.parse(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI(server.baseUrl + "?action=" + action)).POST(HttpRequest.BodyPublishers.ofString(body)).build(),
        HttpResponse.BodyHandlers.ofString()).body()) as UTSJSONObject

    @Test
    fun hugsOnMyRecordsNewestFirstThenMoreOnScrollRefreshAndPreview() {
        // Lets the launch store its device id before it is read here.
        wait(300)
        val me = getStorageSync("device_id") as String
        val log = call("submit_log", """{"device_id":"$me","anger_score":66,"reason":"加班","topics":[1,3],"images":["http://x/a.png"],"city":"北京市"}""")
            .getJSON("data")!!.getNumber("id")
        // Eleven hugs from different devices are one more than a page of ten, so the second page
        // holds one.
        for (i in 1..11) call("hug", """{"device_id":"d$i","log_id":$log,"city":"城$i"}""")
        open("pages/mine/mine")
        // Taps the row for received hugs on the Mine page, which opens the hugs page.
        tap(find { it.props["onClick"] != null && UniConsole.walk(it).any { n -> n.text == "收到的抱抱" } }!!)
        val p = page() as GenPagesHugsHugs
        assertEquals(10, p.hugs.length.toInt())
        // The list is newest first, so the last hug, from 城11, comes first.
        assertEquals("城11", p.hugs[0].hugger_city)
        assertNotNull(findText("来自城11的抱抱"))
        assertNotNull(find { it.text == "刚刚" })
        assertNotNull(findText("愤怒值 66 · 北京市"))
        assertNotNull(findText("加班"))
        assertNotNull(find { it.text == "#工作" })
        assertNotNull(find { it.text == "#交通" })
        // All ten hugs on the first page carry the new mark.
        assertEquals(10, findAll { it.text == "新" }.size)
        // The handler is fired directly with no wait, and the second page appends 城1 at the end.
        fire(find { it.type == "scroll-view" }!!, "onScrolltolower")
        assertEquals(11, p.hugs.length.toInt())
        assertEquals("城1", p.hugs[10].hugger_city)
        assertNotNull(findText("没有更多了"))
        // served hugs are read: none is counted, and a refresh shows none as new
        assertEquals(0, call("get_unread_hugs_count", """{"device_id":"$me"}""").getJSON("data")!!.getNumber("count")!!.toInt())
        // Refresh reloads the first page of ten; the hugs were already served, so none is marked
        // new.
        fire(find { it.component is GenComponentsRefreshRefresh }!!, "onRefresh")
        assertEquals(10, p.hugs.length.toInt())
        assertEquals(0, findAll { it.text == "新" }.size)
        tap(find { it.type == "image" }!!)
        assertEquals("pages/preview/preview", route())
        // The image URL is passed percent-encoded in the urls option.
        assertEquals("http%3A%2F%2Fx%2Fa.png", page().`$page`.options["urls"])
    }

    @Test
    fun plainTextRepliesEndTheLoadsWithATip() {
        wait(300)
        // From here on, every request gets a 500 with a plain-text body.
        System.setProperty("API_BASE_URL", plainTextServer(500))
        open("pages/hugs/hugs")
        wait(100)
        val p = page() as GenPagesHugsHugs
        assertFalse(p.isjiazaizhong)
        // The first load ends and sets the failure message on the page's toast.
        assertEquals("获取失败", p.toast.message)
        fire(find { it.type == "scroll-view" }!!, "onScrolltolower")
        wait(100)
        assertFalse(p.isLoadingMore)
        // a reactive wrapper of the toast writes through to it
        (p.toast.__v_create(false, false, false) as ToastData__4).message = "x"
        assertEquals("x", p.toast.message)
    }
}
