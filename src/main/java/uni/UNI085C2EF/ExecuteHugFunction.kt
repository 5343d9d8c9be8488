/*
 * Wraps gen_executeHug_fn of a bound GenPagesRankingRanking as a one-argument Function1 taking a
 * LogData.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ExecuteHugFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_executeHug_fn", "gen_executeHug_fn(Luni/UNI085C2EF/LogData;)V", 0), Function1<LogData, Unit> {
    override operator fun invoke(p0: LogData){
        // Hands the LogData straight through, and any exception the target throws goes back to the
        // caller.
        return (this.receiver as GenPagesRankingRanking).gen_executeHug_fn(p0)
    }
}
