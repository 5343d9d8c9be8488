// Stand-in for the uni-app x runtime: Date (on the host clock), Math and console.
package io.dcloud.uts

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

class Date {
    private var ms: Double

    constructor() { ms = HostLoop.now().toDouble() }
    constructor(ms: Number) { this.ms = ms.toDouble() }
    constructor(text: String) { ms = parse(text) }

    fun getTime(): Number = if (ms.isNaN()) ms else ms.toLong()
    private fun field(f: (ZonedDateTime) -> Int): Number =
        if (ms.isNaN()) Double.NaN else f(Instant.ofEpochMilli(ms.toLong()).atZone(ZoneId.systemDefault()))

    fun getFullYear(): Number = field { it.year }
    fun getMonth(): Number = field { it.monthValue - 1 }
    fun getDate(): Number = field { it.dayOfMonth }
    fun getDay(): Number = field { it.dayOfWeek.value % 7 }
    fun getHours(): Number = field { it.hour }
    fun getMinutes(): Number = field { it.minute }
    fun getSeconds(): Number = field { it.second }

    companion object {
        fun now(): Number = HostLoop.now()

        private val local = Regex("""(\d{4})[-/](\d{1,2})[-/](\d{1,2})(?:[ T](\d{1,2}):(\d{1,2})(?::(\d{1,2})(?:\.(\d{1,3})\d*)?)?)?""")

        private fun parse(text: String): Double {
            val t = text.trim()
            // Only ISO text with an offset, or the yyyy-mm-dd / yyyy/mm/dd pattern below, parses
            // here. Any other text gives NaN, such as "Jan 2, 2024", which JavaScript engines
            // commonly accept.
            try { return OffsetDateTime.parse(t).toInstant().toEpochMilli().toDouble() } catch (e: Exception) {}
            val m = local.matchEntire(t) ?: return Double.NaN
            fun g(i: Int) = m.groupValues[i].ifEmpty { "0" }.toInt()
            return try {
                val ldt = LocalDateTime.of(g(1), g(2), g(3), g(4), g(5), g(6), m.groupValues[7].padEnd(3, '0').toInt() * 1_000_000)
                // JavaScript reads a bare ISO date ("2024-01-02") as UTC, everything else as local time.
                val zone = if (m.groupValues[4].isEmpty() && t.contains('-')) ZoneOffset.UTC else ZoneId.systemDefault()
                ldt.atZone(zone).toInstant().toEpochMilli().toDouble()
            } catch (e: Exception) { Double.NaN }
        }
    }
}

object Math {
    val PI: Number = kotlin.math.PI
    fun abs(x: Number): Number = jsNum(kotlin.math.abs(x.toDouble()))
    fun min(vararg x: Number): Number = jsNum(x.minOfOrNull { it.toDouble() } ?: Double.POSITIVE_INFINITY)
    fun max(vararg x: Number): Number = jsNum(x.maxOfOrNull { it.toDouble() } ?: Double.NEGATIVE_INFINITY)
    fun floor(x: Number): Number = jsNum(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = jsNum(kotlin.math.ceil(x.toDouble()))
    /**
     * floor(x + 0.5) rounds 0.49999999999999994 up to 1, because the sum rounds to 1.0 in double
     * arithmetic; JavaScript's Math.round gives 0 for it.
     */
    fun round(x: Number): Number = jsNum(kotlin.math.floor(x.toDouble() + 0.5))
    fun sin(x: Number): Number = jsNum(kotlin.math.sin(x.toDouble()))
    fun cos(x: Number): Number = jsNum(kotlin.math.cos(x.toDouble()))
    fun atan2(y: Number, x: Number): Number = jsNum(kotlin.math.atan2(y.toDouble(), x.toDouble()))
    fun sqrt(x: Number): Number = jsNum(kotlin.math.sqrt(x.toDouble()))
    fun pow(x: Number, y: Number): Number = jsNum(java.lang.Math.pow(x.toDouble(), y.toDouble()))
    fun random(): Number = java.lang.Math.random()
}

object console {
    private fun text(a: Array<out Any?>) = a.joinToString(" ") {
        when (it) {
            is Throwable -> it.toString()
            is UTSArray<*>, is kotlin.collections.Map<*, *> -> JSON.stringify(it)
            else -> jsString(it)
        }
    }

    fun log(vararg a: Any?) = println(text(a))
    fun info(vararg a: Any?) = println(text(a))
    fun debug(vararg a: Any?) = println(text(a))
    fun warn(vararg a: Any?) = System.err.println(text(a))
    fun error(vararg a: Any?) = System.err.println(text(a))
}
