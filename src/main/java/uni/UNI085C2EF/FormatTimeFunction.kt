/*
 * Wraps gen_formatTime_fn of a bound GenPagesRankingRanking as a Function1 from String to String.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class FormatTimeFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_formatTime_fn", "gen_formatTime_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    override operator fun invoke(p0: String): String {
        // Returns the target's string unchanged and fails on a receiver of another type.
        return (this.receiver as GenPagesRankingRanking).gen_formatTime_fn(p0)
    }
}
