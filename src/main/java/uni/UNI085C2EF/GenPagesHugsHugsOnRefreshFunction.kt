/*
 * Turns the hugs page's gen_onRefresh_fn into a bound Function0 that can serve as a refresh
 * callback.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsOnRefreshFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesHugsHugs::class.java, "gen_onRefresh_fn", "gen_onRefresh_fn()V", 0), Function0<Unit> {
    /**
     * Each invocation reaches the captured page directly.
     */
    override fun invoke() {
        return (this.receiver as GenPagesHugsHugs).gen_onRefresh_fn()
    }
}
