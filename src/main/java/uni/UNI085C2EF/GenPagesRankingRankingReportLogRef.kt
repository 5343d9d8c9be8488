/*
 * Exposes the ranking page's gen_reportLog_fn as a function value bound to one page instance that
 * takes LogData and returns nothing.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingReportLogRef(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_reportLog_fn", "gen_reportLog_fn(Luni/UNI085C2EF/LogData;)V", 0), Function1<LogData, Unit> {
    override fun invoke(p1: LogData) {
        return (receiver as GenPagesRankingRanking).gen_reportLog_fn(p1)
    }
}
