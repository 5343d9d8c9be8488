// Stand-in for the uni-app x runtime: storage kept as JSON in a file (system property uni.storage).
package io.dcloud.uniapp.extapi

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import java.io.File

private fun storageFile() = File(System.getProperty("uni.storage")
    ?: (System.getProperty("java.io.tmpdir") + "/uni-storage-com.cat.xiaopainlm.json"))

private fun load(): UTSJSONObject {
    val f = storageFile()
    if (!f.isFile) return UTSJSONObject()
    return try { JSON.parse(f.readText()) as? UTSJSONObject ?: UTSJSONObject() } catch (e: Exception) { UTSJSONObject() }
}

private fun save(o: UTSJSONObject) {
    val f = storageFile()
    f.absoluteFile.parentFile?.mkdirs()
    f.writeText(JSON.stringify(o))
}

/** The stored value, or "" when the key is missing (as the real host does). */
fun getStorageSync(key: String): Any? {
    val m = load().toMap()
    return if (m.containsKey(key)) m[key] else ""
}

fun setStorageSync(key: String, data: Any?) {
    val o = load()
    o[key] = JSON.parse(JSON.stringify(data))
    save(o)
}

fun removeStorageSync(key: String) {
    val m = load().toMap()
    m.remove(key)
    val o = UTSJSONObject()
    for ((k, v) in m) o[k] = v
    save(o)
}

fun clearStorageSync() = save(UTSJSONObject())
