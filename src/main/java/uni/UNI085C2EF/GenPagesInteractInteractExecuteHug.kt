/*
 * Bound no-argument reference to gen_executeHug_fn, and a receiver that is not a
 * GenPagesInteractInteract makes invoke throw ClassCastException.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractExecuteHug(o: Any) : FunctionReferenceImpl(0, o, GenPagesInteractInteract::class.java, "gen_executeHug_fn", "gen_executeHug_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesInteractInteract).gen_executeHug_fn()
    }
}
