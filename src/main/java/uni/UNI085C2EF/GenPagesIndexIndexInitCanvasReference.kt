/*
 * Zero-argument function object for gen_initCanvas_fn; invoke casts the receiver given at
 * construction to GenPagesIndexIndex and runs that method.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexInitCanvasReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_initCanvas_fn", "gen_initCanvas_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_initCanvas_fn()
    }
}
