/*
 * Adapts the hugs page's gen_loadMore_fn into an argument-free Function0 bound to that page.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches the "()V" signature of the target method.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsLoadMoreFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesHugsHugs::class.java, "gen_loadMore_fn", "gen_loadMore_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (this.receiver as GenPagesHugsHugs).gen_loadMore_fn()
    }
}
