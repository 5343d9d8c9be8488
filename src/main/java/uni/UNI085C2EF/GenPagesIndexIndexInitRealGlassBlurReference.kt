/*
 * Wraps gen_initRealGlassBlur_fn on the receiver object as a Function0; each invoke casts that
 * receiver to GenPagesIndexIndex and calls the method once.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexInitRealGlassBlurReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_initRealGlassBlur_fn", "gen_initRealGlassBlur_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_initRealGlassBlur_fn()
    }
}
