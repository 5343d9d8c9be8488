/*
 * Wraps the ranking page's gen_onRefreshHeat_fn as a no-argument function bound to one
 * GenPagesRankingRanking, so callers can hold it and invoke it later.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingOnRefreshHeatRef(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesRankingRanking::class.java, "gen_onRefreshHeat_fn", "gen_onRefreshHeat_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (receiver as GenPagesRankingRanking).gen_onRefreshHeat_fn()
    }
}
