/*
 * Wraps a bound reference to gen_clearAllTimers_fn on the given object, so invoking it calls that
 * method with no arguments.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractClearAllTimers(o: Any) : FunctionReferenceImpl(0, o, GenPagesInteractInteract::class.java, "gen_clearAllTimers_fn", "gen_clearAllTimers_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesInteractInteract).gen_clearAllTimers_fn()
    }
}
