// Stand-in for the uni-app x runtime: network module (request, uploadFile, downloadFile) over real HTTP.
// Work runs on a worker thread; callbacks run on the host loop (HostLoop.runAsync / post).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.lang.reflect.Type

open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String = "GET",
    open var timeout: Number? = null,
    open var success: ((RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((RequestFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

open class RequestSuccess<T>(open var data: T, open var statusCode: Number, open var header: Any?, open var cookies: UTSArray<String>)

open class NetworkFail(open var errMsg: String, open var errCode: Number = 600009)
class RequestFail(errMsg: String, errCode: Number = 600009) : NetworkFail(errMsg, errCode)
class UploadFileFail(errMsg: String, errCode: Number = 600009) : NetworkFail(errMsg, errCode)
class DownloadFileFail(errMsg: String, errCode: Number = 600009) : NetworkFail(errMsg, errCode)

open class RequestNetworkListener<T>(open var options: RequestOptions<T>, open var type: Type, open var clzName: String)

class NetworkManager {
    /**
     * The listener, and the type it carries, is ignored here. The body goes through JSON.parse
     * into UTSJSONObject, UTSArray or a string and is cast unchecked to T. uni-app x would instead
     * build an instance of the class given as T.
     */
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) = doRequest(options)

    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}

private class HttpReply(val status: Int, val body: ByteArray, val headers: UTSJSONObject)

private fun valueText(v: Any?): String = if (v is Number) v.toString(10) else v?.toString() ?: ""

private fun entries(data: Any?): List<Pair<String, Any?>> = when (data) {
    is UTSJSONObject -> data.toMap().entries.map { it.key to it.value }
    is kotlin.collections.Map<*, *> -> data.entries.map { it.key.toString() to it.value }
    else -> emptyList()
}

private fun open(url: String, method: String, header: UTSJSONObject?, timeout: Number?): HttpURLConnection {
    val c = URL(url).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.connectTimeout = timeout?.toInt() ?: 60_000
    c.readTimeout = timeout?.toInt() ?: 60_000
    for ((k, v) in entries(header)) c.setRequestProperty(k, valueText(v))
    return c
}

private fun reply(c: HttpURLConnection, onChunk: ((Long, Long) -> Unit)? = null, out: File? = null): HttpReply {
    val status = c.responseCode
    val headers = UTSJSONObject()
    for ((k, v) in c.headerFields) if (k != null && v.isNotEmpty()) headers[k] = v[0]
    val input = (if (status >= 400) c.errorStream else c.inputStream) ?: return HttpReply(status, ByteArray(0), headers)
    val total = c.contentLengthLong
    val bytes = java.io.ByteArrayOutputStream()
    val sink = out?.outputStream() ?: bytes
    input.use { s ->
        sink.use { o ->
            val buf = ByteArray(8192)
            var done = 0L
            while (true) {
                val n = s.read(buf)
                if (n < 0) break
                o.write(buf, 0, n)
                done += n
                onChunk?.invoke(done, total)
            }
        }
    }
    return HttpReply(status, bytes.toByteArray(), headers)
}

private fun parseBody(text: String): Any? = try { JSON.parse(text) } catch (e: Exception) { text }

@Suppress("UNCHECKED_CAST")
internal fun <T> doRequest(options: RequestOptions<T>) {
    HostLoop.runAsync({
        try {
            val method = options.method.uppercase()
            var url = options.url
            var body: ByteArray? = null
            val contentType = entries(options.header).firstOrNull { it.first.equals("content-type", true) }?.second?.toString()
            if (method == "GET" && options.data != null) {
                val q = if (options.data is String) options.data as String
                else entries(options.data).joinToString("&") { it.first + "=" + encodeURIComponent(valueText(it.second)) }
                if (q.isNotEmpty()) url += (if (url.contains('?')) "&" else "?") + q
            } else if (options.data != null) {
                body = when {
                    options.data is String -> (options.data as String).toByteArray()
                    contentType?.contains("x-www-form-urlencoded") == true ->
                        entries(options.data).joinToString("&") { it.first + "=" + encodeURIComponent(valueText(it.second)) }.toByteArray()
                    else -> JSON.stringify(options.data).toByteArray()
                }
            }
            val c = open(url, method, options.header, options.timeout)
            if (body != null) {
                if (contentType == null) c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                c.doOutput = true
                c.outputStream.use { it.write(body) }
            }
            reply(c)
        } catch (e: Exception) {
            e
        }
    }, { r ->
        val res: Any = if (r is HttpReply)
            // The cookies array is always empty here, whereas uni.request fills it from the
            // cookies that the response sets.
            RequestSuccess(parseBody(String(r.body, Charsets.UTF_8)) as T, r.status, r.headers, UTSArray())
        else RequestFail("request:fail " + (r as Exception).toString())
        if (res is RequestSuccess<*>) options.success?.invoke(res as RequestSuccess<T>) else options.fail?.invoke(res as RequestFail)
        options.complete?.invoke(res)
    })
}

open class UploadFileOptions(
    open var url: String,
    open var filePath: String,
    open var name: String = "file",
    open var header: UTSJSONObject? = null,
    open var formData: UTSJSONObject? = null,
    open var timeout: Number? = null,
    open var success: ((UploadFileSuccess) -> Unit)? = null,
    open var fail: ((UploadFileFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

open class UploadFileSuccess(open var data: String, open var statusCode: Number)

internal fun localFile(path: String) = File(path.removePrefix("file://"))

internal fun doUploadFile(options: UploadFileOptions) {
    HostLoop.runAsync({
        try {
            val file = localFile(options.filePath)
            if (!file.isFile) throw java.io.FileNotFoundException(options.filePath)
            val boundary = "----UniBoundary" + System.nanoTime()
            val c = open(options.url, "POST", options.header, options.timeout)
            c.doOutput = true
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            c.outputStream.use { o ->
                fun w(s: String) = o.write(s.toByteArray())
                for ((k, v) in entries(options.formData)) {
                    w("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n${valueText(v)}\r\n")
                }
                val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                w("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name}\"; filename=\"${file.name}\"\r\n")
                w("Content-Type: $type\r\n\r\n")
                o.write(file.readBytes())
                w("\r\n--$boundary--\r\n")
            }
            reply(c)
        } catch (e: Exception) {
            e
        }
    }, { r ->
        val res: Any = if (r is HttpReply) UploadFileSuccess(String(r.body, Charsets.UTF_8), r.status)
        else UploadFileFail("uploadFile:fail " + (r as Exception).toString())
        if (res is UploadFileSuccess) options.success?.invoke(res) else options.fail?.invoke(res as UploadFileFail)
        options.complete?.invoke(res)
    })
}

open class DownloadFileOptions(
    open var url: String,
    open var header: UTSJSONObject? = null,
    open var timeout: Number? = null,
    open var success: ((DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((DownloadFileFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

open class DownloadFileSuccess(open var tempFilePath: String, open var statusCode: Number)

open class OnProgressDownloadResult(open var progress: Number, open var totalBytesWritten: Number, open var totalBytesExpectedToWrite: Number)

class DownloadTask {
    private val listeners = ArrayList<(OnProgressDownloadResult) -> Unit>()

    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit) {
        listeners.add(callback)
    }

    internal fun progress(r: OnProgressDownloadResult) = listeners.toList().forEach { it(r) }
}

internal fun doDownloadFile(options: DownloadFileOptions): DownloadTask {
    val task = DownloadTask()
    HostLoop.runAsync({
        try {
            val name = options.url.substringBefore('?').substringAfterLast('/')
            val out = File.createTempFile("uni-download-", "-" + name.ifEmpty { "file" })
            val c = open(options.url, "GET", options.header, options.timeout)
            var last = -1
            val r = reply(c, { done, total ->
                val p = if (total > 0) (done * 100 / total).toInt() else 0
                if (p != last) {
                    last = p
                    val ev = OnProgressDownloadResult(p, done.toInt(), total.toInt())
                    HostLoop.post { task.progress(ev) }
                }
            }, out)
            out to r.status
        } catch (e: Exception) {
            e
        }
    }, { r ->
        val res: Any = if (r is Pair<*, *>) DownloadFileSuccess((r.first as File).absolutePath, r.second as Int)
        else DownloadFileFail("downloadFile:fail " + (r as Exception).toString())
        if (res is DownloadFileSuccess) options.success?.invoke(res) else options.fail?.invoke(res as DownloadFileFail)
        options.complete?.invoke(res)
    })
    return task
}
