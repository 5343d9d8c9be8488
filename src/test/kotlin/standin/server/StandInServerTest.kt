package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class StandInServerTest {
    private lateinit var server: StandInServer
    private val client = HttpClient.newHttpClient()

    @Before fun up() { server = StandInServer(0).start() }
    @After fun down() = server.stop()

    private fun send(req: HttpRequest): JsonObject =
        JsonParser.parseString(client.send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject

    private fun get(action: String, vararg q: Pair<String, Any>): JsonObject = send(HttpRequest.newBuilder(URI(
        server.baseUrl + "?action=" + action + q.joinToString("") { "&" + it.first + "=" + URLEncoder.encode(it.second.toString(), "UTF-8") })).build())

    private fun post(action: String, body: String): JsonObject = send(HttpRequest.newBuilder(URI(server.baseUrl + "?action=" + action))
        .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build())

    private fun ok(r: JsonObject): JsonElement { assertEquals(r.toString(), "success", r["status"].asString); return r["data"] }
    private fun refused(r: JsonObject) { assertEquals("error", r["status"].asString); assertTrue(r["message"].asString.isNotBlank()) }

    private fun submit(dev: String, score: Number, city: String, topics: String = "[]"): Long =
        ok(post("submit_log", """{"device_id":"$dev","anger_score":$score,"reason":"r","topics":$topics,"images":["http://x/a.png"],"city":"$city"}"""))
            .asJsonObject["id"].asLong

    @Test fun topicsAndRecordsRefuseWhatTheRulesForbid() {
        refused(post("add_topic", """{"device_id":"a","name":"  "}"""))
        refused(post("add_topic", """{"device_id":"a","name":"工作"}""")) // a shared seed topic
        val id = ok(post("add_topic", """{"device_id":"a","name":"堵车"}""")).asJsonObject["id"].asLong
        refused(post("add_topic", """{"device_id":"a","name":"堵车"}"""))
        assertEquals(1, ok(get("get_topics", "device_id" to "a")).asJsonArray.count { it.asJsonObject["name"].asString == "堵车" })
        assertEquals(0, ok(get("get_topics", "device_id" to "b")).asJsonArray.count { it.asJsonObject["name"].asString == "堵车" })
        refused(post("delete_topic", """{"device_id":"b","topic_id":$id}"""))
        ok(post("delete_topic", """{"device_id":"a","topic_id":"$id"}"""))
        ok(post("add_topic", """{"device_id":"a","name":"x"}"""))
        assertEquals(1, ok(post("clear_topics", """{"device_id":"a"}""")).asJsonObject["count"].asInt)

        refused(post("submit_log", """{"device_id":"a","anger_score":101}"""))
        refused(post("submit_log", """{"device_id":"a","anger_score":-1}"""))
        refused(post("submit_log", """{"anger_score":50}"""))
        val log = submit("a", 80, "北京", "[1,\"2\"]")
        val item = ok(get("get_my_logs", "device_id" to "a")).asJsonArray[0].asJsonObject
        assertEquals(listOf("工作", "学习"), item["topics"].asJsonArray.map { it.asJsonObject["name"].asString })
        assertEquals("http://x/a.png", JsonParser.parseString(item["images"].asString).asJsonArray[0].asString)

        refused(post("report", """{"device_id":"b","log_id":999,"note":"spam"}"""))
        refused(post("report", """{"device_id":"b","log_id":$log,"note":"   "}"""))
        ok(post("report", """{"device_id":"b","log_id":$log,"note":"spam"}"""))
        refused(post("delete_log", """{"device_id":"b","log_id":$log}"""))
        ok(post("delete_log", """{"device_id":"a","log_id":$log}"""))
        assertEquals(0, ok(get("get_my_logs", "device_id" to "a")).asJsonArray.size())
    }

    @Test fun listsComeTenAPageNewestFirst() {
        val ids = (1..12).map { submit("d$it", it, "C$it") }
        val p1 = ok(get("get_logs", "page" to 1)).asJsonArray
        val p2 = ok(get("get_logs", "page" to 2)).asJsonArray
        assertEquals(10, p1.size())
        assertEquals(2, p2.size())
        assertEquals(ids.reversed(), (p1 + p2).map { it.asJsonObject["id"].asLong })
        assertEquals(2, ok(get("get_city_ranking", "page" to 2)).asJsonArray.size())
        val first = ok(get("get_ranking", "page" to 1)).asJsonObject
        assertEquals(10, first["cities"].asJsonArray.size())
        assertEquals(ids.last(), first["logs"].asJsonArray[0].asJsonObject["id"].asLong)
        val ann = ok(get("get_announcements", "page" to 1)).asJsonArray
        assertEquals(listOf(3L, 2L, 1L), ann.map { it.asJsonObject["id"].asLong })
        assertEquals(2, ok(get("get_unread_announcement_count", "last_id" to 1)).asJsonObject["count"].asInt)
    }

    @Test fun rankingsAverageAndOrderTheRecords() {
        submit("a", 90, "上海"); submit("b", 81, "上海"); submit("c", 60, "北京"); submit("d", 70, "广州"); submit("e", 40, "北京"); submit("f", 33, "北京")
        val cities = ok(get("get_city_ranking", "page" to 1)).asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("上海", "广州", "北京"), cities.map { it["city"].asString })
        assertEquals(listOf(85.5, 70.0, 44.3), cities.map { it["avg_score"].asDouble })
        val heat = ok(get("get_heat_ranking")).asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("北京", "上海", "广州"), heat.map { it["city"].asString })
        assertEquals(listOf(3, 2, 1), heat.map { it["count"].asInt })
        assertTrue(heat[0]["first_record_time"].asString.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test fun hugsAreOncePerDeviceAndReadWhenServed() {
        assertTrue(ok(get("get_random_log", "device_id" to "a")).isJsonNull)
        val log = submit("a", 50, "北京", "[1,2]")
        assertTrue(ok(get("get_random_log", "device_id" to "a")).isJsonNull)
        assertEquals("a", ok(get("get_random_log", "device_id" to "b")).asJsonObject["device_id"].asString)
        refused(post("hug", """{"device_id":"a","log_id":$log,"city":"北京"}"""))
        assertEquals(1, ok(post("hug", """{"device_id":"b","log_id":$log,"city":"上海"}""")).asJsonObject["hug_count"].asInt)
        refused(post("hug", """{"device_id":"b","log_id":$log,"city":"上海"}"""))
        ok(post("hug", """{"device_id":"c","log_id":"$log","city":"广州"}"""))
        assertEquals(2, ok(get("get_logs", "page" to 1)).asJsonArray[0].asJsonObject["hug_count"].asInt)
        assertEquals(2, ok(get("get_unread_hugs_count", "device_id" to "a")).asJsonObject["count"].asInt)
        val hugs = ok(get("get_hugs", "device_id" to "a", "page" to 1)).asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("广州", "上海"), hugs.map { it["hugger_city"].asString })
        assertEquals(listOf(0, 0), hugs.map { it["is_read"].asInt })
        assertEquals("工作,学习", hugs[0]["tags"].asString)
        assertEquals(0, ok(get("get_unread_hugs_count", "device_id" to "a")).asJsonObject["count"].asInt)
        assertEquals(1, ok(get("get_hugs", "device_id" to "a", "page" to 1)).asJsonArray[0].asJsonObject["is_read"].asInt)
    }

    @Test fun uploadedFilesAndThePackageAreServedBack() {
        val bytes = byteArrayOf(-119, 80, 78, 71, 0, 13, 10, -1)
        val head = "--B\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\nContent-Type: image/png\r\n\r\n"
        val body = head.toByteArray() + bytes + "\r\n--B--\r\n".toByteArray()
        val url = ok(send(HttpRequest.newBuilder(URI(server.baseUrl + "?action=upload_image")).header("Content-Type", "multipart/form-data; boundary=B")
            .POST(HttpRequest.BodyPublishers.ofByteArray(body)).build())).asJsonObject["url"].asString
        val back = client.send(HttpRequest.newBuilder(URI(url)).build(), HttpResponse.BodyHandlers.ofByteArray())
        assertEquals(200, back.statusCode())
        assertTrue(bytes.contentEquals(back.body()))
        val update = ok(get("check_update", "version_code" to 203)).asJsonObject
        assertTrue(update["has_update"].asBoolean)
        assertEquals("2.0.4", update["version_name"].asString)
        val apk = client.send(HttpRequest.newBuilder(URI(update["download_url"].asString)).build(), HttpResponse.BodyHandlers.ofString())
        assertTrue(apk.body().contains("laceholder"))
        assertTrue(!ok(get("check_update", "version_code" to 204)).asJsonObject["has_update"].asBoolean)
    }
}
