/*
 * Lets gen_clearSafetyTimer_fn on one page object be passed around as a Function0, and invoke
 * casts the stored receiver back before calling.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractClearSafetyTimer(o: Any) : FunctionReferenceImpl(0, o, GenPagesInteractInteract::class.java, "gen_clearSafetyTimer_fn", "gen_clearSafetyTimer_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesInteractInteract).gen_clearSafetyTimer_fn()
    }
}
