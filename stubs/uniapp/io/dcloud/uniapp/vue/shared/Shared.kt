// Stand-in for the uni-app x runtime: class, style and text normalizers used by render functions.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

/** A class value as one string: lists joined, maps give the keys whose value is truthy. */
fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is UTSJSONObject -> _nC(value.toMap())
    is Map<*, *> -> value.entries.filter { isTrue(it.value) }.joinToString(" ") { it.key.toString() }
    is Iterable<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    else -> value.toString()
}

fun _nS(value: Any?): Any? = if (value is UTSJSONObject) value.toMap() else value

/** Text of a value as JavaScript shows it: whole numbers without ".0", objects as JSON. */
fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Double, is Float -> {
        val d = value.toDouble()
        if (d % 1.0 == 0.0 && Math.abs(d) < 1e15) d.toLong().toString() else d.toString()
    }
    is Number, is Boolean -> value.toString()
    is Map<*, *>, is Iterable<*>, is UTSJSONObject -> JSON.stringify(value)
    else -> value.toString()
}

fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}
