/*
 * Wraps gen_getColorFallback_fn of a bound GenPagesRankingRanking as a Function1 from Number to
 * String.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and descriptor given to the base class identify the target method, so they must change
 * with it.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class GetColorFallbackFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_getColorFallback_fn", "gen_getColorFallback_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    override operator fun invoke(p0: Number): String {
        return (this.receiver as GenPagesRankingRanking).gen_getColorFallback_fn(p0)
    }
}
