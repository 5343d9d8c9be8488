/*
 * Wraps gen_getColor_fn of a bound GenPagesRankingRanking as a Function1 from Number to String.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class GetColorFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_getColor_fn", "gen_getColor_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    override operator fun invoke(p0: Number): String {
        // Passes the Number through unchanged and returns the target's string as it is.
        return (this.receiver as GenPagesRankingRanking).gen_getColor_fn(p0)
    }
}
