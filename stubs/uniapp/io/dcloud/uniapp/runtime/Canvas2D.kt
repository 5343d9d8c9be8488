// Stand-in for the uni-app x runtime: a 2D canvas context that records every drawing call as text
// (numbers to 6 significant digits), e.g. "arc(100,100,80,-1.5708,3.14159,false)" or "strokeStyle=#ff0000".
// A clearRect covering the whole canvas (width/height 0 = unknown: any clearRect from the origin) starts a new frame.
package io.dcloud.uniapp.runtime

import java.math.BigDecimal
import java.math.MathContext

private fun fmt(v: Any?): String = when (v) {
    is Double, is Float -> {
        val d = (v as Number).toDouble()
        if (d.isNaN() || d.isInfinite()) d.toString()
        else BigDecimal(d).round(MathContext(6)).stripTrailingZeros().toPlainString().let { if (it == "-0") "0" else it }
    }
    else -> v.toString()
}

class CanvasGradient(private val desc: String, private val ctx: CanvasRenderingContext2D) {
    fun addColorStop(offset: Number, color: String) = ctx.record("$desc.addColorStop(${fmt(offset)},$color)")
    override fun toString(): String = desc
}

open class CanvasRenderingContext2D {
    val calls: MutableList<String> = ArrayList()
    var width: Number = 0
    var height: Number = 0

    fun record(call: String) {
        calls.add(call)
    }

    private fun call(name: String, vararg args: Any?) = record(name + "(" + args.joinToString(",") { fmt(it) } + ")")

    /**
     * Any value is stored and recorded, while the web canvas ignores zero, negative, infinite and
     * NaN line widths.
     */
    var lineWidth: Number = 1
        set(v) { field = v; record("lineWidth=" + fmt(v)) }
    var strokeStyle: Any = "#000000"
        set(v) { field = v; record("strokeStyle=$v") }
    var fillStyle: Any = "#000000"
        set(v) { field = v; record("fillStyle=$v") }
    var lineCap: String = "butt"
        set(v) { field = v; record("lineCap=$v") }
    var lineJoin: String = "miter"
        set(v) { field = v; record("lineJoin=$v") }
    var shadowBlur: Number = 0
        set(v) { field = v; record("shadowBlur=" + fmt(v)) }
    var shadowColor: String = "rgba(0,0,0,0)"
        set(v) { field = v; record("shadowColor=$v") }
    var globalAlpha: Number = 1
        set(v) { field = v; record("globalAlpha=" + fmt(v)) }
    var font: String = "10px sans-serif"
        set(v) { field = v; record("font=$v") }
    var textAlign: String = "start"
        set(v) { field = v; record("textAlign=$v") }
    var textBaseline: String = "alphabetic"
        set(v) { field = v; record("textBaseline=$v") }

    /**
     * Only a clearRect over the whole canvas empties calls; a smaller one is only recorded, while
     * the web canvas erases that area.
     */
    fun clearRect(x: Number, y: Number, w: Number, h: Number) {
        val whole = x.toDouble() <= 0 && y.toDouble() <= 0 &&
            (width.toDouble() == 0.0 || x.toDouble() + w.toDouble() >= width.toDouble()) &&
            (height.toDouble() == 0.0 || y.toDouble() + h.toDouble() >= height.toDouble())
        if (whole) calls.clear()
        call("clearRect", x, y, w, h)
    }

    fun fillRect(x: Number, y: Number, w: Number, h: Number) = call("fillRect", x, y, w, h)
    fun strokeRect(x: Number, y: Number, w: Number, h: Number) = call("strokeRect", x, y, w, h)
    fun rect(x: Number, y: Number, w: Number, h: Number) = call("rect", x, y, w, h)
    fun beginPath() = call("beginPath")
    fun closePath() = call("closePath")
    /**
     * A negative radius is recorded here, while the web canvas throws for it.
     */
    fun arc(x: Number, y: Number, radius: Number, startAngle: Number, endAngle: Number, anticlockwise: Boolean = false) =
        call("arc", x, y, radius, startAngle, endAngle, anticlockwise)
    fun moveTo(x: Number, y: Number) = call("moveTo", x, y)
    fun lineTo(x: Number, y: Number) = call("lineTo", x, y)
    fun quadraticCurveTo(cpx: Number, cpy: Number, x: Number, y: Number) = call("quadraticCurveTo", cpx, cpy, x, y)
    fun bezierCurveTo(cp1x: Number, cp1y: Number, cp2x: Number, cp2y: Number, x: Number, y: Number) =
        call("bezierCurveTo", cp1x, cp1y, cp2x, cp2y, x, y)
    fun stroke() = call("stroke")
    fun fill() = call("fill")
    fun save() = call("save")
    /**
     * Only recorded; values set since save remain, while the web canvas restores them.
     */
    fun restore() = call("restore")
    fun scale(x: Number, y: Number) = call("scale", x, y)
    fun translate(x: Number, y: Number) = call("translate", x, y)
    fun rotate(angle: Number) = call("rotate", angle)
    fun fillText(text: String, x: Number, y: Number, maxWidth: Number? = null) =
        if (maxWidth == null) call("fillText", text, x, y) else call("fillText", text, x, y, maxWidth)

    fun createLinearGradient(x0: Number, y0: Number, x1: Number, y1: Number): CanvasGradient =
        CanvasGradient("linearGradient(" + listOf(x0, y0, x1, y1).joinToString(",") { fmt(it) } + ")", this)

    fun createRadialGradient(x0: Number, y0: Number, r0: Number, x1: Number, y1: Number, r1: Number): CanvasGradient =
        CanvasGradient("radialGradient(" + listOf(x0, y0, r0, x1, y1, r1).joinToString(",") { fmt(it) } + ")", this)
}
