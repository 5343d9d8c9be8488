/*
 * Shared helpers and launch-level tests. The helpers find and tap nodes by their text, let the
 * launch settle, and post straight to the test server to create records and hugs outside the app.
 * AppEntryTest fills storage in beforeStart, so the app starts with a known device id, a read
 * announcement id and an old location. Its tests check the landing tab, the Mine tab's badge and
 * red dot, exiting on back press, and the loading dialog. All timing goes through wait, which
 * advances the host loop, so each assertion depends on the waits before it.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.UniConsole
import io.dcloud.uniapp.extapi.UniHostLog
import io.dcloud.uniapp.extapi.UniTabBar
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The innermost element with a click handler that shows this text. */
internal fun AppTestBase.clickable(text: String): VNode =
    findAll { it.props["onClick"] != null && UniConsole.walk(it).any { n -> n.text == text } }.lastOrNull() ?: error("no button $text")

/**
 * Fails through clickable's error when no clickable node shows exactly this text, so a wrong label
 * stops the test at once.
 */
internal fun AppTestBase.tapText(text: String) = tap(clickable(text))

/**
 * URLEncoder uses form encoding, where a space becomes '+'. The replace turns that into %20 so the
 * value is plain percent-encoding; for example, "a b" gives "a%20b".
 */
internal fun enc(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

/** Lets the launch settle and closes the dialogs the index tab opens then (its update offer). */
internal fun AppTestBase.launched() {
    // 300 ms of host time lets the launch's timers and replies run, so the dialogs it opens are on
    // the stack before they are closed.
    wait(300)
    // Closes dialogs one at a time until the top page is not a dialog, so stacked dialogs are all
    // cleared; with none open the loop does nothing.
    while (UniRouter.top()?.`$page`?.isDialog == true) closeDialogPage(null)
    UniConsole.settle()
}

/** A POST straight to the server stand-in; the reply's data. */
internal fun AppTestBase.api(action: String, body: String): Any? {
    // The action goes in the query string and the body is written as given, so callers must build
    // valid JSON themselves.
    val c = URL(server.baseUrl + "?action=" + action).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(body.toByteArray()) }
    // Only the reply's data field is returned; a reply that is not a JSON object fails the cast.
    return (JSON.parse(c.inputStream.readBytes().toString(Charsets.UTF_8)) as UTSJSONObject)["data"]
}

/**
 * Submits a fixed record for this device and returns the id the server assigned; the !! fails if
 * the reply has no id.
 */
internal fun AppTestBase.newRecord(device: String): Number =
    (api("submit_log", """{"device_id":"$device","anger_score":50,"reason":"r","city":"北京市"}""") as UTSJSONObject).getNumber("id")!!

class AppEntryTest : AppTestBase() {
    /**
     * Runs before startApp, so the app's first storage reads see these values.
     */
    override fun beforeStart() {
        setStorageSync("device_id", "dev-me")
        setStorageSync("last_read_announcement_id", "3")
        setStorageSync("user_location", _uO("latitude" to 1, "longitude" to 2, "city" to "旧城"))
    }

    @Test
    fun launchesToIndexTabAndBadgesMineFromServerCounts() {
        assertEquals("pages/index/index", UniRouter.base()!!.`$page`.route)
        // The launch's own locating has already replaced the old city stored in beforeStart.
        assertNotEquals("旧城", (getStorageSync("user_location") as? UTSJSONObject)?.getString("city"))
        // Gives the unread-count and version requests time to answer.
        wait(1500)
        // nothing unread, the server offers 2.0.4: a red dot
        assertTrue(3 in UniTabBar.redDots)
        // A hug from another device on a fresh record of this device makes one unread hug.
        api("hug", """{"device_id":"dev-other","log_id":${newRecord("dev-me")},"city":"上海市"}""")
        wait(1500)
        assertEquals("1", UniTabBar.badges[3])
        // Once there is a count, the numeric badge replaces the red dot.
        assertFalse(3 in UniTabBar.redDots)
    }

    @Test
    fun badgeRules() {
        // With counts of 100 and 5, the badge shows "99+" instead of a number.
        updateMineTabBadge(100, 5, true)
        assertEquals("99+", UniTabBar.badges[3])
        // With no counts and no update flag, both the badge and the red dot are removed.
        updateMineTabBadge(0, 0, false)
        assertTrue(UniTabBar.badges.isEmpty() && UniTabBar.redDots.isEmpty())
        assertTrue(isNewerVersion(204))
        assertFalse(isNewerVersion(203))
        // no device id: no request, the badge stays as it is
        removeStorageSync("device_id")
        fetchUnreadCounts()
        // wait(0) runs only callbacks that are already due, which is enough to show that no reply
        // changed the tab bar.
        wait(0)
        assertTrue(UniTabBar.badges.isEmpty() && UniTabBar.redDots.isEmpty())
    }

    @Test
    fun backOnLastPageToastsThenExitsOnSecondPressWithinTwoSeconds() {
        launched()
        // The index tab is the last page, so the first back press only shows the hint toast.
        back()
        assertEquals("再按一次退出应用", UniHostLog.lastToast)
        // After more than two seconds, the next press counts as a first press again.
        wait(2100)
        UniHostLog.toasts.clear()
        back()
        assertEquals(listOf("再按一次退出应用"), UniHostLog.toasts)
        assertFalse(UniRouter.exited)
        // The next press comes one second after the previous one, inside the window, so it exits.
        wait(1000)
        back()
        assertTrue(UniRouter.exited)
    }

    @Test
    fun loadingDialogOpensWithItsTextAndCloses() {
        launched()
        // Options come in the query string; %23 is an encoded '#', which gives themeColor #FF9F43.
        open("/components/jiazaizhong/jiazaizhong?text=提交中...&themeColor=%23FF9F43&showMask=true")
        assertNotNull(findText("提交中..."))
        assertEquals("#FF9F43", (page() as GenComponentsJiazaizhongJiazaizhong).themeColor)
        // Closing the dialog returns to the index tab below it.
        closeDialogPage(null)
        assertEquals("pages/index/index", route())
        // With a duration of 500 the dialog closes by itself; the 600 ms wait runs past that
        // point.
        open("/components/jiazaizhong/jiazaizhong?text=" + enc("下载中...") + "&subText=" + enc("请稍候") + "&duration=500")
        assertNotNull(findText("下载中..."))
        assertNotNull(findText("请稍候"))
        wait(600)
        assertEquals("pages/index/index", route())
    }
}
