// Stand-in for the uni-app x runtime: plain reactivity. Objects are read and written directly;
// the host re-renders after each task, so getters and setters need no tracking.
package io.dcloud.uniapp.vue

abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

@JvmDefaultWithoutCompatibility
interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = DefaultImpls.toJSON(this)
    fun toLog(): Any? = DefaultImpls.toLog(this)
    fun toLogV2Simple(): Any? = DefaultImpls.toLogV2Simple(this)

    object DefaultImpls {
        @JvmStatic fun <T> toJSON(r: IUTSReactive<T>): Any? = r.__v_raw
        @JvmStatic fun <T> toLog(r: IUTSReactive<T>): Any? = r.__v_raw
        @JvmStatic fun <T> toLogV2Simple(r: IUTSReactive<T>): Any? = r.__v_raw
    }
}

fun <T> _tRG(raw: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

fun _tRS(raw: Any, key: String, oldValue: Any?, newValue: Any?) {}
