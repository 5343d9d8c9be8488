/*
 * Bound reference to gen_hideCustomLoading_fn: invoke casts the stored receiver to
 * GenPagesIndexIndex and calls the method with no arguments.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexHideCustomLoadingReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_hideCustomLoading_fn", "gen_hideCustomLoading_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_hideCustomLoading_fn()
    }
}
