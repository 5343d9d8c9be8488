/*
 * Wraps gen_hugLog_fn of a bound GenPagesRankingRanking as a one-argument Function1 taking a
 * LogData.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class HugLogFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_hugLog_fn", "gen_hugLog_fn(Luni/UNI085C2EF/LogData;)V", 0), Function1<LogData, Unit> {
    override operator fun invoke(p0: LogData){
        // The LogData passes through unchanged, and the cast fails on another receiver type.
        return (this.receiver as GenPagesRankingRanking).gen_hugLog_fn(p0)
    }
}
