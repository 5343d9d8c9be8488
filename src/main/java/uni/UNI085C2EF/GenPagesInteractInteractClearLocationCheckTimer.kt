/*
 * Bound reference to gen_clearLocationCheckTimer_fn, where arity 0 and the descriptor "()V" record
 * that it takes nothing and returns Unit.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractClearLocationCheckTimer(o: Any) : FunctionReferenceImpl(0, o, GenPagesInteractInteract::class.java, "gen_clearLocationCheckTimer_fn", "gen_clearLocationCheckTimer_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesInteractInteract).gen_clearLocationCheckTimer_fn()
    }
}
