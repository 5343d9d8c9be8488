// Stand-in for the uni-app x runtime: the event objects handed to template handlers.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

open class UniEvent(val type: String = "") {
    var stopped = false

    fun stopPropagation() {
        stopped = true
    }

    /**
     * Does nothing here, while a real event's preventDefault cancels the default action.
     */
    fun preventDefault() {}
}

class UniTouch(val clientX: Number, val clientY: Number)

class UniTouchEvent(val touches: UTSArray<UniTouch>, val changedTouches: UTSArray<UniTouch> = touches, type: String = "touchmove") : UniEvent(type)

class UniScrollEventDetail(
    val scrollTop: Number = 0,
    val scrollLeft: Number = 0,
    val scrollHeight: Number = 0,
    val scrollWidth: Number = 0,
    val deltaX: Number = 0,
    val deltaY: Number = 0,
)

class UniScrollEvent(val detail: UniScrollEventDetail, type: String = "scroll") : UniEvent(type)

class UniInputEventDetail(val value: String)

class UniInputEvent(val detail: UniInputEventDetail, type: String = "input") : UniEvent(type)

class UniSwiperChangeEventDetail(val current: Number)

class UniSwiperChangeEvent(val detail: UniSwiperChangeEventDetail, type: String = "change") : UniEvent(type)
