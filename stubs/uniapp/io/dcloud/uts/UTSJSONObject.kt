// Stand-in for the uni-app x runtime: UTSJSONObject, UTSObject and JSON (parsing and writing through Gson).
package io.dcloud.uts

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.dcloud.uniapp.vue.IUTSReactive
import java.io.StringReader
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** Fields declared by subclasses of [base] (not by [base] itself), in declaration order from the top. */
private fun ownFields(obj: Any, base: Class<*>): List<Field> {
    val chain = ArrayList<Class<*>>()
    var c: Class<*>? = obj.javaClass
    while (c != null && c != base && c != Any::class.java) { chain.add(0, c); c = c.superclass }
    val seen = HashSet<String>()
    val r = ArrayList<Field>()
    for (k in chain) for (f in k.declaredFields) {
        if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.contains('$') || f.name.startsWith("__v_")) continue
        if (seen.add(f.name)) r.add(f)
    }
    return r
}

private fun accessorName(prefix: String, key: String) = prefix + key.substring(0, 1).uppercase() + key.substring(1)

/** Reads a property by name through its getter (so overriding accessors win), else its field. */
internal fun reflectGet(obj: Any, base: Class<*>, key: String): Pair<Boolean, Any?> {
    val f = ownFields(obj, base).firstOrNull { it.name == key } ?: return false to null
    val m = obj.javaClass.methods.firstOrNull { it.parameterCount == 0 && it.name == accessorName("get", key) }
    if (m != null) return true to m.invoke(obj)
    f.isAccessible = true
    return true to f.get(obj)
}

internal fun reflectSet(obj: Any, base: Class<*>, key: String, v: Any?): Boolean {
    val f = ownFields(obj, base).firstOrNull { it.name == key } ?: return false
    val m = obj.javaClass.methods.firstOrNull { it.parameterCount == 1 && it.name == accessorName("set", key) }
    if (m != null) m.invoke(obj, v) else { f.isAccessible = true; f.set(obj, v) }
    return true
}

/** The properties of an object as a map (what JSON.stringify writes). */
internal fun reflectAll(obj: Any, base: Class<*>): LinkedHashMap<String, Any?> {
    val r = LinkedHashMap<String, Any?>()
    for (f in ownFields(obj, base)) {
        val v = reflectGet(obj, base, f.name).second
        if (v !is Function<*>) r[f.name] = v
    }
    return r
}

open class UTSJSONObject() {
    private val entries__ = LinkedHashMap<String, Any?>()

    operator fun get(key: String): Any? {
        if (entries__.containsKey(key)) return entries__[key]
        return reflectGet(this, UTSJSONObject::class.java, key).second
    }

    operator fun set(key: String, v: Any?) {
        if (!reflectSet(this, UTSJSONObject::class.java, key, v)) entries__[key] = v
    }

    /**
     * A dotted or indexed key is looked up here as one literal key, whereas the getters of the
     * uni-app x UTSJSONObject also accept a key path such as a.b[0].
     */
    fun getString(key: String): String? = get(key) as? String
    fun getNumber(key: String): Number? = get(key) as? Number
    fun getBoolean(key: String): Boolean? = get(key) as? Boolean
    fun getJSON(key: String): UTSJSONObject? = get(key) as? UTSJSONObject
    fun getArray(key: String): UTSArray<Any?>? = getArray<Any?>(key)

    @Suppress("UNCHECKED_CAST")
    @JvmName("getArrayOf")
    fun <T> getArray(key: String): UTSArray<T>? = when (val v = get(key)) {
        is UTSArray<*> -> v as UTSArray<T>
        is List<*> -> UTSArray(v as List<T>)
        else -> null
    }

    fun toMap(): Map<String, Any?> {
        val m = Map<String, Any?>(reflectAll(this, UTSJSONObject::class.java))
        m.putAll(entries__)
        return m
    }

    override fun toString(): String = JSON.stringify(this)
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for ((k, v) in pairs) o[k] = v
    return o
}

open class UTSObject {
    operator fun get(key: String): Any? = reflectGet(this, UTSObject::class.java, key).second
    operator fun set(key: String, v: Any?) {
        reflectSet(this, UTSObject::class.java, key, v)
    }
}

object JSON {
    fun parse(text: String): Any? {
        val r = JsonReader(StringReader(text))
        r.strictness = Strictness.STRICT
        val v = read(r)
        if (r.peek() != JsonToken.END_DOCUMENT) throw IllegalArgumentException("JSON.parse: unexpected text after value")
        return v
    }

    private fun read(r: JsonReader): Any? = when (r.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val o = UTSJSONObject()
            r.beginObject()
            while (r.hasNext()) o[r.nextName()] = read(r)
            r.endObject()
            o
        }
        JsonToken.BEGIN_ARRAY -> {
            val a = UTSArray<Any?>()
            r.beginArray()
            while (r.hasNext()) a.add(read(r))
            r.endArray()
            a
        }
        JsonToken.NUMBER -> jsNum(r.nextString().toDouble())
        JsonToken.STRING -> r.nextString()
        JsonToken.BOOLEAN -> r.nextBoolean()
        JsonToken.NULL -> { r.nextNull(); null }
        else -> throw IllegalArgumentException("JSON.parse: bad token " + r.peek())
    }

    fun stringify(v: Any?): String {
        val sw = StringWriter()
        val w = JsonWriter(sw)
        w.serializeNulls = true
        write(w, v)
        w.flush()
        return sw.toString()
    }

    private fun write(w: JsonWriter, v: Any?) {
        when (v) {
            null -> w.nullValue()
            is String -> w.value(v)
            is Boolean -> w.value(v)
            is Char -> w.value(v.toString())
            is Number -> if (v.toDouble().isNaN() || v.toDouble().isInfinite()) w.nullValue() else w.jsonValue(jsText(v))
            is IUTSReactive<*> -> write(w, v.__v_raw)
            is UTSJSONObject -> write(w, v.toMap())
            is kotlin.collections.Map<*, *> -> {
                w.beginObject()
                for ((k, x) in v) if (x !is Function<*>) { w.name(k.toString()); write(w, x) }
                w.endObject()
            }
            is Iterable<*> -> { w.beginArray(); for (x in v) write(w, x); w.endArray() }
            is Array<*> -> write(w, v.toList())
            is Enum<*> -> w.value(v.name)
            else -> write(w, reflectAll(v, Any::class.java))
        }
    }
}
