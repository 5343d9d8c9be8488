/*
 * Packages the page's gen_onRefresh_fn as a zero-arity function value; invoke casts the stored
 * receiver, calls the method and returns Unit.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingOnRefreshRef(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesRankingRanking::class.java, "gen_onRefresh_fn", "gen_onRefresh_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (receiver as GenPagesRankingRanking).gen_onRefresh_fn()
    }
}
