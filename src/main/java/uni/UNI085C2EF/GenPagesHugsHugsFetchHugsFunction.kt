/*
 * Binds the hugs page's gen_fetchHugs_fn to one page instance as an argument-free Function0.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsFetchHugsFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesHugsHugs::class.java, "gen_fetchHugs_fn", "gen_fetchHugs_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        // The call fails at the cast if the receiver is not a GenPagesHugsHugs.
        return (this.receiver as GenPagesHugsHugs).gen_fetchHugs_fn()
    }
}
