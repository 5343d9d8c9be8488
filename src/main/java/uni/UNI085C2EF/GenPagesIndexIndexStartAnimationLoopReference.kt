/*
 * Function0 wrapper for gen_startAnimationLoop_fn; each invoke calls that method once on the
 * receiver, which is cast to GenPagesIndexIndex.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexStartAnimationLoopReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_startAnimationLoop_fn", "gen_startAnimationLoop_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_startAnimationLoop_fn()
    }
}
