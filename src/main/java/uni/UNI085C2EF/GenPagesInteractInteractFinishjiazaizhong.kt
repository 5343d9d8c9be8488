/*
 * Wraps gen_finishjiazaizhong_fn of the given object as a Function0<Unit>, and invoke forwards to
 * it with no arguments or return value.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractFinishjiazaizhong(o: Any) : FunctionReferenceImpl(0, o, GenPagesInteractInteract::class.java, "gen_finishjiazaizhong_fn", "gen_finishjiazaizhong_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesInteractInteract).gen_finishjiazaizhong_fn()
    }
}
