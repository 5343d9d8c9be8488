// Stand-in for the uni-app x runtime: JavaScript number operators, number text and string helpers.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.math.abs
import kotlin.math.floor

/** A JavaScript number as Kotlin: Int when whole and in Int range, else Double. */
internal fun jsNum(d: Double): Number =
    if (d == floor(d) && !d.isInfinite() && d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) d.toInt() else d

internal fun jsText(n: Number): String {
    if (n is Int || n is Long || n is Short || n is Byte) return n.toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == floor(d) && abs(d) < 1e21) return BigDecimal(d).toPlainString()
    val a = abs(d)
    if (a >= 1e-6 && a < 1e21) return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    // Java's mantissa form stays, so 1e-7 gives "1.0e-7" and 1e21 gives "1.0e+21", where
    // JavaScript shows "1e-7" and "1e+21".
    return d.toString().replace("E", "e").replace(Regex("e(\\d)"), "e+$1")
}

internal fun jsString(v: Any?): String = when (v) {
    null -> "null"
    is Number -> jsText(v)
    is String -> v
    is UTSArray<*> -> v.join(",")
    else -> v.toString()
}

operator fun Number.plus(o: Number): Number = jsNum(toDouble() + o.toDouble())
operator fun Number.plus(s: String): String = jsText(this) + s
operator fun Number.minus(o: Number): Number = jsNum(toDouble() - o.toDouble())
operator fun Number.times(o: Number): Number = jsNum(toDouble() * o.toDouble())
operator fun Number.div(o: Number): Number = jsNum(toDouble() / o.toDouble())
operator fun Number.rem(o: Number): Number = jsNum(toDouble() % o.toDouble())
/**
 * Kotlin compares doubles in total order, so NaN is greater than every number and -0 sorts below
 * 0. In JavaScript any comparison with NaN is false and -0 < 0 is false.
 */
operator fun Number.compareTo(o: Number): Int = toDouble().compareTo(o.toDouble())
operator fun Number.inc(): Number = jsNum(toDouble() + 1)
operator fun Number.dec(): Number = jsNum(toDouble() - 1)
operator fun Number.unaryMinus(): Number = jsNum(-toDouble())

fun numberEquals(a: Number?, b: Number?): Boolean =
    if (a == null || b == null) a == b else a.toDouble() == b.toDouble()

/**
 * A fraction in a radix other than 10 falls back to decimal text; JavaScript prints the fraction
 * digits in that radix.
 */
fun Number.toString(radix: Number): String {
    val r = radix.toInt()
    if (r == 10) return jsText(this)
    val d = toDouble()
    return if (d == floor(d) && !d.isInfinite()) java.lang.Long.toString(d.toLong(), r) else jsText(this)
}

fun Number.toFixed(digits: Number = 0): String {
    val d = toDouble()
    if (d.isNaN() || d.isInfinite()) return jsText(d)
    return BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val need = targetLength.toInt() - length
    if (need <= 0 || padString.isEmpty()) return this
    val sb = StringBuilder()
    while (sb.length < need) sb.append(padString)
    return sb.substring(0, need) + this
}

fun String.split(sep: String): UTSArray<String> {
    if (sep.isEmpty()) return UTSArray(map { it.toString() })
    val r = UTSArray<String>()
    var from = 0
    while (true) {
        val i = indexOf(sep, from)
        if (i < 0) break
        r.add(substring(from, i))
        from = i + sep.length
    }
    r.add(substring(from))
    return r
}

fun String.includes(s: String): Boolean = contains(s)
fun String.charAt(i: Number): String = getOrNull(i.toInt())?.toString() ?: ""

fun String.substring(start: Number, end: Number? = null): String {
    var s = start.toInt().coerceIn(0, length)
    var e = (end?.toInt() ?: length).coerceIn(0, length)
    if (s > e) s = e.also { e = s }
    return subSequence(s, e).toString()
}

fun String.slice(start: Number = 0, end: Number? = null): String {
    val s = clampIndex(start, length)
    val e = if (end == null) length else clampIndex(end, length)
    return if (s >= e) "" else subSequence(s, e).toString()
}

/**
 * The default radix is always 10 with no "0x" detection, so "0x1A" gives 0 here, where
 * JavaScript's parseInt gives 26. Radix 0 matches no digit and gives NaN, where JavaScript treats
 * 0 as 10.
 */
fun parseInt(s: String?, radix: Number = 10): Number {
    val t = (s ?: "").trim()
    val r = radix.toInt()
    var i = 0
    val neg = t.startsWith("-")
    if (neg || t.startsWith("+")) i++
    val start = i
    while (i < t.length && Character.digit(t[i], r) >= 0) i++
    if (i == start) return Double.NaN
    val v = BigDecimal(java.math.BigInteger(t.substring(start, i), r)).toDouble()
    return jsNum(if (neg) -v else v)
}

/**
 * "Infinity" does not match this pattern and gives NaN; JavaScript's parseFloat returns Infinity
 * for it.
 */
fun parseFloat(s: String?): Number {
    val m = Regex("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find((s ?: "").trim())
        ?: return Double.NaN
    return jsNum(m.value.toDouble())
}

fun isNaN(n: Number?): Boolean = n == null || n.toDouble().isNaN()

fun encodeURIComponent(s: String): String? =
    URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
        .replace("%28", "(").replace("%29", ")").replace("%7E", "~")

fun decodeURIComponent(s: String): String? =
    try { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") } catch (e: Exception) { null }
