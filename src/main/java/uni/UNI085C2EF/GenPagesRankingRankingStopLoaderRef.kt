/*
 * Packages gen_stopLoader_fn as a zero-arity function value; each invoke casts the receiver to the
 * ranking page and calls it.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingStopLoaderRef(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesRankingRanking::class.java, "gen_stopLoader_fn", "gen_stopLoader_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (receiver as GenPagesRankingRanking).gen_stopLoader_fn()
    }
}
