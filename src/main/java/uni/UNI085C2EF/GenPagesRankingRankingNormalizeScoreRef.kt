/*
 * Exposes the ranking page's score-normalising method as a Number-to-Number function value bound
 * to one page instance.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingNormalizeScoreRef(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_normalizeScore_fn", "gen_normalizeScore_fn(Ljava/lang/Number;)Ljava/lang/Number;", 0), Function1<Number, Number> {
    override fun invoke(p1: Number): Number {
        // The stored receiver must be a GenPagesRankingRanking, or the cast throws.
        return (receiver as GenPagesRankingRanking).gen_normalizeScore_fn(p1)
    }
}
