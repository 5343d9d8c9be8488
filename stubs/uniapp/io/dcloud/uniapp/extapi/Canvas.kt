// Stand-in for the uni-app x runtime: canvas contexts by canvas id; their 2D contexts record the drawing calls.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.HostLoop

object UniCanvas {
    val contexts = LinkedHashMap<String, CanvasRenderingContext2D>()
}

class CanvasContext(val id: String) {
    fun getContext(type: String): CanvasRenderingContext2D? =
        if (type == "2d") UniCanvas.contexts.getOrPut(id) { CanvasRenderingContext2D() } else null
}

class CreateCanvasContextAsyncOptions(
    val id: String,
    val component: VueComponent? = null,
    val success: ((CanvasContext) -> Unit)? = null,
    val fail: ((Any) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

/** Answers on the host loop with the canvas context of that id. */
fun createCanvasContextAsync(options: CreateCanvasContextAsyncOptions) {
    HostLoop.post {
        val c = CanvasContext(options.id)
        options.success?.invoke(c)
        options.complete?.invoke(c)
    }
}
