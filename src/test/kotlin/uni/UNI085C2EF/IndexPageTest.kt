/*
 * Tests the index tab: the anger slider and its canvas drawing, the colour and gradient maths,
 * topics, image upload, the submit flow, locating and the update offer. The launch opens the
 * update dialog, so most tests call ready to decline it first, while the update test answers it
 * instead. idx finds the index page in the router stack even when a dialog is on top. Tests call
 * its methods and fields directly as well as tapping nodes. Canvas drawing is checked as the call
 * strings UniCanvas records per canvas id.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.UniConsole
import io.dcloud.uniapp.extapi.UniCanvas
import io.dcloud.uniapp.extapi.UniHostLog
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URL

class IndexPageTest : AppTestBase() {
    /**
     * Route of the confirm dialog, used to check that a step opened it.
     */
    private val dialog = "components/duihuakuang/duihuakuang"

    /**
     * Finds the index page anywhere in the stack, so it works while dialogs cover it.
     */
    private fun idx() = UniRouter.stack.first { it is GenPagesIndexIndex } as GenPagesIndexIndex

    /** The innermost element with a click handler that shows this exact text. */
    private fun clickable(text: String): VNode =
        findAll { it.props["onClick"] != null && UniConsole.walk(it).any { n -> n.text == text } }.lastOrNull() ?: error("no button $text")

    private fun tapText(text: String) = tap(clickable(text))

    /** Answers the open duihuakuang dialog and lets it close. */
    private fun answer(text: String) {
        tapText(text)
        // 400 ms lets the dialog finish closing before the next step.
        wait(400)
    }

    /** The launch offers the server's newer version (2.0.4 > 2.0.3); most jobs start once it is declined. */
    private fun ready(): GenPagesIndexIndex {
        // 200 ms of host time is enough for the launch to have opened the update dialog.
        wait(200)
        assertEquals(dialog, route())
        answer("取消")
        assertEquals("pages/index/index", route())
        return idx()
    }

    @Test
    fun rateAngerDrawsTheRingInTheScoreColour() {
        val p = ready()
        // Sets the slider to 100; the 1500 ms wait lets the drawing finish before the canvases are
        // read.
        type(find { it.type == "slider" }!!, "100")
        wait(1500)
        assertEquals(100, p.angerValue.toInt())
        assertNotNull(find { it.text == "怒不可遏" })
        // The colour for a score of 100, which each canvas check below expects.
        val hex = p.getAngerColorHex(100)
        val ring = UniCanvas.contexts["angerCanvas"]!!.calls
        assertTrue(ring.contains("strokeStyle=#eeeef2"))        // background track
        assertTrue(ring.count { it.startsWith("arc(") } > 10)     // gradient progress in segments
        assertTrue(ring.contains("shadowBlur=18"))               // outer glow
        assertTrue(ring.contains("fillStyle=$hex"))              // end cap
        assertTrue(ring.contains("strokeStyle=$hex"))            // pulse ring
        // The glass canvas gets a radial gradient in 255,26,26, the rgb form of #ff1a1a.
        assertTrue(UniCanvas.contexts["glassCanvas"]!!.calls.any { it.contains("radialGradient") && it.contains("255,26,26") })
        // The mini canvas stays blank until the page is scrolled.
        assertTrue(UniCanvas.contexts["miniCanvas"]!!.calls.isEmpty())
        // Scrolling to 400 makes the mini ring draw in the same colour.
        UniConsole.fire(find { it.type == "scroll-view" }!!, "onScroll", "400")
        wait(50)
        assertTrue(UniCanvas.contexts["miniCanvas"]!!.calls.contains("strokeStyle=$hex"))
    }

    @Test
    fun colourStopsGradientAndStatusBands() {
        val p = idx()
        assertEquals("#5eedd5", p.getAngerColorHex(0))          // hsl(170,80%,65%)
        assertEquals("#ff1a1a", p.getAngerColorHex(100))        // hsl(0,100%,55%)
        assertEquals("#ff1a1a", p.getAngerColorHex(180))        // clamped
        // between 75 (h 330) and 85 (h 0) the hue goes the short way: 345 halfway
        val mid = p.getAngerColorRGB(80)
        assertEquals(345.0, p.rgbToHue(mid.r, mid.g, mid.b).toDouble(), 1.5)
        // smoothstep maps 0.5 to 0.5 and clamps inputs outside 0 to 1, as -1 and 2 show.
        assertEquals(0.5, p.smoothstep(0.5).toDouble(), 1e-9)
        assertEquals(0.0, p.smoothstep(-1).toDouble(), 1e-9)
        assertEquals(1.0, p.smoothstep(2).toDouble(), 1e-9)
        val g = p.getGradientConfig(50)
        // The gradient starts at the score-0 colour and ends at the colour of the score itself.
        assertEquals(listOf(0.0, 0.3, 0.6, 0.9, 1.0), g.positions.map { it.toDouble() }.toList())
        val end = p.interpolateGradient(g, 1)
        assertEquals(p.getAngerColorHex(50), p.rgbToHex(end.r, end.g, end.b))
        val start = p.interpolateGradient(g, 0)
        assertEquals("#5eedd5", p.rgbToHex(start.r, start.g, start.b))
        // 14.9 and 15 straddle one band edge and 74 and 75 another, so 15 already gets the second
        // text and 75 the fourth.
        assertEquals(listOf("心如止水", "心如止水", "略有不爽", "相当生气", "怒火中烧", "怒不可遏"),
            listOf(0, 14.9, 15, 74, 75, 93).map { p.getAngerStatusText(it) })
    }

    @Test
    fun topicsToggleAddDeleteAndClear() {
        val p = ready()
        // The five built-in topics, in order.
        assertEquals(listOf("工作", "学习", "交通", "家庭", "感情"), p.topics.map { it.name }.toList())
        tapText("工作")
        assertTrue(p.isSelected(p.topics[0].id))
        tapText("工作")
        assertFalse(p.isSelected(p.topics[0].id))
        // Adding with an empty input only shows a prompt.
        tapText("添加")
        assertEquals("请输入话题名称", p.toast.message)
        val input = find { it.type == "input" }!!
        // A name that already exists is refused.
        type(input, "工作")
        tapText("添加")
        wait(200)
        assertEquals("话题已存在", p.toast.message)
        type(input, "摸鱼")
        tapText("添加")
        wait(200)
        // The × inside the 摸鱼 chip opens a confirm before anything is deleted.
        tap(clickable("摸鱼").children.first { it.text == "×" })
        assertEquals(dialog, route())
        answer("确定")
        wait(200)
        assertNull(find { it.text == "摸鱼" })
        for (name in listOf("加班", "开会")) {
            type(input, name)
            tapText("添加")
            wait(200)
        }
        // 5 built-in topics plus 加班 and 开会 make 7.
        assertEquals(7, p.topics.size)
        // Clearing removes only the custom topics, going back to 5, and reports the 2 it removed.
        tapText("清空自定义")
        answer("确定")
        wait(200)
        assertEquals(5, p.topics.size)
        assertEquals("已清空 2 个自定义话题", p.toast.message)
        // a reactive wrapper of a topic writes through to it
        (p.topics[0].__v_create(false, false, false) as TopicData).name = "x"
        assertEquals("x", p.topics[0].name)
    }

    @Test
    fun imagesChooseUploadPreviewDelete() {
        val p = ready()
        // Two three-byte temp files; uni.images makes the image picker return these paths.
        val files = (1..2).map { File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() } }
        System.setProperty("uni.images", files.joinToString(",") { it.path })
        try {
            tapText("+")
            wait(500)
        } finally {
            // Cleared in finally so that later picks do not return these files.
            System.clearProperty("uni.images")
        }
        assertEquals(2, p.images.size)
        // Each chosen file is uploaded and replaced by the server's file URL.
        assertTrue(p.images.all { it.startsWith(server.baseUrl.removeSuffix("/api") + "/files/upload-") })
        // The upload keeps the bytes: three bytes come back.
        assertEquals(3, URL(p.images[1]).readBytes().size)
        val second = p.images[1]
        // The first × removes the first image, leaving only the second.
        findAll { it.props["onClick"] != null && it.text == "×" }.first().let { tap(it) }
        assertEquals(listOf(second), p.images.toList())
        tap(find { it.type == "image" && it.props["src"] == second }!!)
        assertEquals("pages/preview/preview", route())
        // The preview opens at index 0, the remaining image's position.
        assertEquals("0", page().`$page`.options["index"])
    }

    @Test
    fun submitChecksConfirmsSendsAndResets() {
        val p = ready()
        // An empty reason with no topic is refused before any confirm opens.
        tapText("提交记录")
        assertEquals("请填写原因或选择至少一个话题", p.toast.message)
        assertEquals("pages/index/index", route())
        type(find { it.type == "slider" }!!, "80")
        tapText("交通")
        type(find { it.type == "textarea" }!!, "堵车一小时")
        tapText("提交记录")
        assertEquals(dialog, route())
        // Clears the log so the loading-dialog line found below comes from this submit.
        UniHostLog.lines.clear()
        answer("确定")
        wait(200)
        assertEquals("提交成功", p.toast.message)
        assertTrue(UniHostLog.lines.any { it.startsWith("openDialogPage /components/jiazaizhong/jiazaizhong?text=") })   // loading dialog
        assertEquals("pages/index/index", route())
        // After success the form resets: an empty reason, anger 50 and no topics.
        assertEquals(listOf("", 50, 0), listOf(p.reason, p.angerValue.toInt(), p.selectedTopics.size))
        val logs = (JSON.parse(URL(server.baseUrl + "?action=get_logs&page=1").readText()) as UTSJSONObject).getArray<Any?>("data")!!
        val rec = logs[0] as UTSJSONObject
        // The newest record holds the submitted score, the reason and the located city.
        assertEquals(listOf<Any?>(80, "堵车一小时", "北京市"), listOf(rec.getNumber("anger_score")!!.toInt(), rec.getString("reason"), rec.getString("city")))
        assertEquals("交通", (rec.getArray<Any?>("topics")!![0] as UTSJSONObject).getString("name"))
        // a refusal shows the server's message
        p.deviceId = ""
        type(find { it.type == "textarea" }!!, "再试")
        tapText("提交记录")
        answer("确定")
        wait(200)
        assertEquals("缺少设备ID", p.toast.message)
        assertEquals("pages/index/index", route())
    }

    @Test
    fun locationStoredAndPermissionDialogOnFailure() {
        // the dingwei dialog is shown while locating, then closed; the update offer stays
        val opened = UniHostLog.lines.indexOf("openDialogPage /components/dingwei/dingwei")
        assertTrue(opened >= 0)
        assertEquals("closeDialogPage", UniHostLog.lines[opened + 1])
        val p = ready()
        val loc = getStorageSync("user_location") as UTSJSONObject
        assertEquals("北京市", loc.getString("city"))
        assertEquals(39.9042, loc.getNumber("latitude")!!.toDouble(), 1e-6)
        assertEquals("北京市", p.city)
        // An empty uni.location makes locating fail.
        System.setProperty("uni.location", "")
        try {
            // With an empty city, coming back to the index starts locating again, so dingwei is on
            // top after the back press.
            p.city = ""
            open("/pages/announcements/announcements")
            UniRouter.backPress()
            assertEquals("components/dingwei/dingwei", route())
            // Opens a confirm titled 其他 while dingwei is still on top.
            p.openConfirm("其他", "", "")     // a dialog opened above dingwei while locating
            wait(100)
        } finally {
            System.clearProperty("uni.location")
        }
        val dialogs = UniRouter.stack.filter { it is GenComponentsDuihuakuangDuihuakuang }
        // Both the earlier dialog and the permission dialog stay open, while dingwei is gone.
        assertEquals(listOf("其他", "需要定位权限"), dialogs.map { (it as GenComponentsDuihuakuangDuihuakuang).title })
        assertFalse(UniRouter.stack.any { it is GenComponentsDingweiDingwei })
    }

    @Test
    fun updateDownloadsAndInstallsThenNoticeExpands() {
        wait(200)
        assertEquals(dialog, route())
        assertEquals("发现新版本 2.0.4", (page() as GenComponentsDuihuakuangDuihuakuang).title)
        // Accepting starts the download, and 500 ms lets it end.
        answer("立即更新")
        wait(500)
        assertEquals("下载完成", (page() as GenComponentsDuihuakuangDuihuakuang).title)
        answer("立即安装")
        // Installing hands exactly one package to the host.
        assertEquals(1, UniHostLog.installs.size)
        // the newest announcement (id 3) is newer than none read
        val p = idx()
        assertTrue(p.noticeVisible)
        // Tapping the notice opens its content, and a second tap closes it.
        tapText("公告：版本 2.0.4 已发布")
        assertNotNull(findText("修复了一些问题"))
        tapText("公告：版本 2.0.4 已发布")
        assertNull(findText("修复了一些问题"))
        // nothing newer than the stored id: no notice
        setStorageSync("last_read_announcement_id", "3")
        p.noticeVisible = false
        // With 3 stored as read, checking again shows no notice.
        p.checkNewAnnouncement()
        wait(200)
        assertFalse(p.noticeVisible)
    }

    @Test
    fun replyParsingImageLimitAndUploadGuard() {
        val p = ready()
        // Both null and non-JSON replies parse to an empty object.
        assertTrue(p.parseResponseData(null).toMap().isEmpty())
        assertTrue(p.parseResponseData("not json").toMap().isEmpty())
        assertEquals("x", p.parseResponseData("{\"url\":\"x\"}").getString("url"))
        // With nine images the add button is hidden and choosing more is refused.
        p.images = UTSArray((1..9).map { "u$it" })
        assertNull(find { it.text == "+" })
        p.chooseImage()
        assertEquals("最多上传9张图片", p.toast.message)
        // Index 9 is past the last image, so nothing is deleted.
        p.deleteImage(9)
        assertEquals(9, p.images.size)
        // While an upload runs, submit is refused even with a reason, and no dialog opens.
        p.isUploading = true
        p.reason = "有原因"
        p.submitAnger()
        assertEquals("图片上传中，请稍候", p.toast.message)
        assertEquals("pages/index/index", route())
    }
}
