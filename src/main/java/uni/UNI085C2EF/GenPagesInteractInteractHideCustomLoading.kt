/*
 * Bound no-argument reference to gen_hideCustomLoading_fn, where invoke casts the stored receiver
 * to GenPagesInteractInteract and calls it.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractHideCustomLoading(o: Any) : FunctionReferenceImpl(0, o, GenPagesInteractInteract::class.java, "gen_hideCustomLoading_fn", "gen_hideCustomLoading_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesInteractInteract).gen_hideCustomLoading_fn()
    }
}
