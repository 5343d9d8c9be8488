/*
 * Bound, zero-argument reference to gen_initMiniCanvas_fn; the arity 0 and the "()V" signature
 * given to FunctionReferenceImpl describe a method that takes nothing and returns void.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexInitMiniCanvasReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_initMiniCanvas_fn", "gen_initMiniCanvas_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_initMiniCanvas_fn()
    }
}
