/*
 * Wraps gen_getLevelText_fn of a bound GenPagesRankingRanking as a Function1 from Number to
 * String.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class GetLevelTextFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_getLevelText_fn", "gen_getLevelText_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    override operator fun invoke(p0: Number): String {
        // Returns the target's text unchanged and fails on a receiver of another type.
        return (this.receiver as GenPagesRankingRanking).gen_getLevelText_fn(p0)
    }
}
