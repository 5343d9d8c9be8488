/*
 * Turns gen_executeReport_fn of the given object into a Function0<Unit>, keeping that object as
 * receiver for each invoke call.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractExecuteReport(o: Any) : FunctionReferenceImpl(0, o, GenPagesInteractInteract::class.java, "gen_executeReport_fn", "gen_executeReport_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesInteractInteract).gen_executeReport_fn()
    }
}
