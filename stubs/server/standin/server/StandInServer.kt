// Stand-in for the app's server: a small HTTP server with an in-memory store, answering /api?action=NAME.
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Random

class StandInServer(private val requestedPort: Int = 0, private val dataDir: String = "stubs/server/data") {
    class Topic(val id: Long, val name: String, val device: String)
    class Rec(val id: Long, val device: String, val score: Double, val reason: String, val topics: List<Topic>,
              val images: List<String>, val city: String, val createdAt: String, var hugCount: Int = 0)
    class Hug(val id: Long, val log: Rec, val hugger: String, val huggerCity: String, val createdAt: String, var read: Boolean = false)
    class Report(val device: String, val logId: Long, val note: String, val createdAt: String)
    class Failure(message: String) : Exception(message)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val random = Random()
    private var http: HttpServer? = null
    private var nextId = 1L
    private val topics = mutableListOf<Topic>()
    private val records = mutableListOf<Rec>()
    private val hugs = mutableListOf<Hug>()
    val reports = mutableListOf<Report>()
    private val files = mutableMapOf<String, ByteArray>()

    val port: Int get() = http?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port/api"

    fun start(): StandInServer {
        File(dataDir, "topics.json").takeIf { it.exists() }?.let { f ->
            JsonParser.parseString(f.readText()).asJsonArray.forEach { topics.add(Topic(nextId++, it.asString, "")) }
        }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0)
        server.createContext("/api") { ex -> handle(ex) { api(ex) } }
        server.createContext("/files/") { ex -> handle(ex) { serveFile(ex) } }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(ex: HttpExchange, body: () -> Unit) {
        try {
            synchronized(this) { body() }
        } catch (e: Exception) {
            send(ex, 500, "text/plain", e.toString().toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun now() = LocalDateTime.now().format(fmt)

    private fun host(ex: HttpExchange) = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")

    // ---------- files ----------

    private fun serveFile(ex: HttpExchange) {
        val name = ex.requestURI.path.removePrefix("/files/")
        val disk = File(File(dataDir, "files"), name)
        val bytes = files[name] ?: if (!name.contains("/") && !name.contains("..") && disk.isFile) disk.readBytes() else null
        if (bytes == null) return send(ex, 404, "text/plain", "not found".toByteArray())
        send(ex, 200, URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream", bytes)
    }

    // ---------- params ----------

    private class Params(val map: Map<String, JsonElement?>) {
        fun str(k: String): String? = map[k]?.takeIf { it.isJsonPrimitive }?.asString
        fun num(k: String): Double? = map[k]?.let { prim(it) }
        fun id(k: String): Long? = num(k)?.toLong()
        fun page(): Int = maxOf(1, num("page")?.toInt() ?: 1)
        fun list(k: String): List<JsonElement> {
            var e = map[k] ?: return emptyList()
            if (e.isJsonPrimitive) e = runCatching { JsonParser.parseString(e.asString) }.getOrNull() ?: return emptyList()
            return if (e.isJsonArray) e.asJsonArray.toList() else emptyList()
        }
        companion object {
            fun prim(e: JsonElement): Double? = if (!e.isJsonPrimitive) null
                else (e as JsonPrimitive).let { if (it.isNumber) it.asDouble else it.asString.trim().toDoubleOrNull() }
        }
    }

    private fun params(ex: HttpExchange): Params {
        val map = mutableMapOf<String, JsonElement?>()
        ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val i = it.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            map[k] = JsonPrimitive(if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8"))
        }
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (ex.requestMethod == "POST" && !type.startsWith("multipart/")) {
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            if (text.isNotBlank()) {
                val body = JsonParser.parseString(text)
                if (body.isJsonObject) body.asJsonObject.entrySet().forEach { map[it.key] = it.value }
            }
        }
        return Params(map)
    }

    // ---------- api ----------

    private fun api(ex: HttpExchange) {
        val action = ex.requestURI.rawQuery?.split("&")?.firstOrNull { it.startsWith("action=") }?.substring(7) ?: ""
        val reply: Map<String, Any?> = try {
            val (msg, data) = act(action, ex)
            mapOf("status" to "success", "message" to msg, "data" to data)
        } catch (f: Failure) {
            mapOf("status" to "error", "message" to f.message, "data" to null)
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).toByteArray(Charsets.UTF_8))
    }

    private fun act(action: String, ex: HttpExchange): Pair<String, Any?> {
        if (action == "upload_image") return "上传成功" to uploadImage(ex)
        val p = params(ex)
        val h = host(ex)
        return when (action) {
            "get_announcements" -> "ok" to announcements(h).drop((p.page() - 1) * 10).take(10)
            "get_unread_announcement_count" -> {
                val last = p.num("last_id")?.toLong() ?: 0L
                "ok" to mapOf("count" to announcements(h).count { (it["id"] as Long) > last })
            }
            "get_topics" -> {
                val dev = p.str("device_id") ?: ""
                "ok" to topics.filter { it.device == "" || it.device == dev }.map { topicOut(it) }
            }
            "add_topic" -> {
                val dev = device(p)
                val name = p.str("name")?.trim() ?: ""
                if (name.isEmpty()) throw Failure("话题名称不能为空")
                if (topics.any { it.name == name && (it.device == "" || it.device == dev) }) throw Failure("话题已存在")
                val t = Topic(nextId++, name, dev)
                topics.add(t)
                "添加成功" to topicOut(t)
            }
            "delete_topic" -> {
                val dev = device(p)
                val t = topics.firstOrNull { it.id == p.id("topic_id") }
                if (t == null || t.device != dev) throw Failure("只能删除自己的话题")
                topics.remove(t)
                "删除成功" to null
            }
            "clear_topics" -> {
                val dev = device(p)
                val n = topics.count { it.device == dev }
                topics.removeAll { it.device == dev }
                "已清空" to mapOf("count" to n)
            }
            "submit_log" -> "提交成功" to mapOf("id" to submit(p))
            "check_update" -> "ok" to checkUpdate(p, h)
            "get_ranking" -> "ok" to mapOf("cities" to page(cityRanking(), 1), "logs" to page(records.reversed(), 1).map { logOut(it) })
            "get_city_ranking" -> "ok" to page(cityRanking(), p.page())
            "get_logs" -> "ok" to page(records.reversed(), p.page()).map { logOut(it) }
            "get_heat_ranking" -> "ok" to heatRanking()
            "get_random_log" -> {
                val dev = p.str("device_id") ?: ""
                val others = records.filter { it.device != dev }
                "ok" to if (others.isEmpty()) null else others[random.nextInt(others.size)].let { logOut(it) + ("device_id" to it.device) }
            }
            "hug" -> {
                val dev = device(p)
                val r = record(p)
                if (r.device == dev) throw Failure("不能拥抱自己的记录")
                if (hugs.any { it.log === r && it.hugger == dev }) throw Failure("你已经拥抱过了")
                hugs.add(Hug(nextId++, r, dev, p.str("city")?.takeIf { it.isNotBlank() } ?: "未知", now()))
                r.hugCount++
                "拥抱成功" to mapOf("hug_count" to r.hugCount)
            }
            "report" -> {
                val r = record(p)
                val note = p.str("note")?.trim() ?: ""
                if (note.isEmpty()) throw Failure("请输入举报理由")
                reports.add(Report(p.str("device_id") ?: "", r.id, note, now()))
                "举报成功" to null
            }
            "get_my_logs" -> {
                val dev = p.str("device_id") ?: ""
                "ok" to records.filter { it.device == dev }.reversed().map {
                    mapOf("id" to it.id, "anger_score" to score(it.score), "reason" to it.reason,
                        "topics" to it.topics.map { t -> mapOf("id" to t.id, "name" to t.name) },
                        "images" to gson.toJson(it.images), "created_at" to it.createdAt)
                }
            }
            "delete_log" -> {
                val dev = device(p)
                val r = record(p)
                if (r.device != dev) throw Failure("只能删除自己的记录")
                records.remove(r)
                hugs.removeAll { it.log === r }
                "删除成功" to null
            }
            "get_unread_hugs_count" -> {
                val dev = p.str("device_id") ?: ""
                "ok" to mapOf("count" to hugs.count { it.log.device == dev && !it.read })
            }
            "get_hugs" -> {
                val dev = p.str("device_id") ?: ""
                val served = page(hugs.filter { it.log.device == dev }.reversed(), p.page())
                val out = served.map { hugOut(it) }
                served.forEach { it.read = true }
                "ok" to out
            }
            else -> throw Failure("未知操作: $action")
        }
    }

    private fun device(p: Params): String = p.str("device_id")?.takeIf { it.isNotBlank() } ?: throw Failure("缺少设备ID")

    private fun record(p: Params): Rec = records.firstOrNull { it.id == p.id("log_id") } ?: throw Failure("记录不存在")

    private fun <T> page(list: List<T>, page: Int): List<T> = list.drop((page - 1) * 10).take(10)

    private fun score(d: Double): Any = if (d == Math.floor(d)) d.toLong() else d

    private fun topicOut(t: Topic) = mapOf("id" to t.id, "name" to t.name, "device_id" to t.device)

    private fun logOut(r: Rec): Map<String, Any?> = mapOf("id" to r.id, "city" to r.city, "anger_score" to score(r.score),
        "reason" to r.reason, "topics" to r.topics.map { mapOf("id" to it.id, "name" to it.name) },
        "images" to gson.toJson(r.images), "created_at" to r.createdAt, "hug_count" to r.hugCount)

    private fun hugOut(g: Hug) = mapOf("id" to g.id, "log_id" to g.log.id, "hugger_device_id" to g.hugger,
        "hugger_city" to g.huggerCity, "hugged_device_id" to g.log.device, "is_read" to (if (g.read) 1 else 0),
        "created_at" to g.createdAt, "anger_score" to score(g.log.score), "reason" to g.log.reason,
        "log_city" to g.log.city, "tags" to g.log.topics.joinToString(",") { it.name }, "images" to gson.toJson(g.log.images))

    private fun submit(p: Params): Long {
        val dev = device(p)
        val s = p.num("anger_score")
        if (s == null || s.isNaN() || s < 0 || s > 100) throw Failure("愤怒值必须在0到100之间")
        val ids = p.list("topics").mapNotNull { Params.prim(it)?.toLong() }
        val chosen = ids.mapNotNull { id -> topics.firstOrNull { it.id == id && (it.device == "" || it.device == dev) } }
        val images = p.list("images").filter { it.isJsonPrimitive }.map { it.asString }
        val city = p.str("city")?.trim()?.takeIf { it.isNotEmpty() } ?: "未知"
        val r = Rec(nextId++, dev, s, p.str("reason") ?: "", chosen, images, city, now())
        records.add(r)
        return r.id
    }

    private class CityStat(val city: String, val avg: Double, val count: Int, val first: String, val last: String)

    private fun cityStats(): List<CityStat> = records.groupBy { it.city }.map { (city, rs) ->
        CityStat(city, Math.round(rs.map { it.score }.average() * 10) / 10.0, rs.size, rs.first().createdAt, rs.last().createdAt)
    }

    private fun cityRanking() = cityStats().sortedWith(compareByDescending<CityStat> { it.avg }.thenBy { it.city })
        .map { mapOf("city" to it.city, "avg_score" to it.avg) }

    private fun heatRanking() = cityStats().sortedWith(compareByDescending<CityStat> { it.count }.thenByDescending { it.avg })
        .map { mapOf("city" to it.city, "avg_score" to it.avg, "count" to it.count, "first_record_time" to it.first, "last_record_time" to it.last) }

    // announcements.json: [{id, title, content, images (JSON string of URLs), image_url, created_at}]; "/files/" URLs get this host
    private fun announcements(h: String): List<Map<String, Any?>> {
        val f = File(dataDir, "announcements.json")
        if (!f.exists()) return emptyList()
        return JsonParser.parseString(f.readText()).asJsonArray.map { it.asJsonObject }.sortedByDescending { it["id"].asLong }.map { o ->
            fun s(k: String) = o[k]?.takeIf { !it.isJsonNull }?.asString ?: ""
            mapOf("id" to o["id"].asLong, "title" to s("title"), "content" to s("content"),
                "images" to s("images").replace("\"/files/", "\"$h/files/"),
                "image_url" to s("image_url").let { if (it.startsWith("/files/")) h + it else it }, "created_at" to s("created_at"))
        }
    }

    // version.json: {version_code, version_name, content, file}; the file is served under /files/
    private fun checkUpdate(p: Params, h: String): Map<String, Any?> {
        val v = JsonParser.parseString(File(dataDir, "version.json").readText()).asJsonObject
        val code = v["version_code"].asLong
        return mapOf("has_update" to (code > (p.num("version_code")?.toLong() ?: 0L)), "version_code" to code,
            "version_name" to v["version_name"].asString, "content" to v["content"].asString,
            "download_url" to "$h/files/" + v["file"].asString)
    }

    // multipart/form-data: the part named "file" is kept and served back under /files/NAME
    private fun uploadImage(ex: HttpExchange): Map<String, String> {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val boundary = type.substringAfter("boundary=", "").trim().removeSurrounding("\"")
        if (ex.requestMethod != "POST" || boundary.isEmpty()) throw Failure("请上传文件")
        val body = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        for (part in body.split("--$boundary")) {
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) continue
            val head = part.substring(0, split)
            if (!Regex("name=\"file\"").containsMatchIn(head)) continue
            val content = part.substring(split + 4).removeSuffix("\r\n")
            val original = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            val ext = original.substringAfterLast('.', "").filter { it.isLetterOrDigit() }.take(8)
            val name = "upload-${nextId++}" + if (ext.isEmpty()) "" else ".$ext"
            files[name] = content.toByteArray(Charsets.ISO_8859_1)
            return mapOf("url" to "${host(ex)}/files/$name")
        }
        throw Failure("请上传文件")
    }
}
