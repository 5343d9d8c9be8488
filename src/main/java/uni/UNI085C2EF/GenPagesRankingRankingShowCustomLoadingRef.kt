/*
 * Presents the page's gen_showCustomLoading_fn as a function value that accepts a String, is tied
 * to one GenPagesRankingRanking and forwards the text on each call.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingShowCustomLoadingRef(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_showCustomLoading_fn", "gen_showCustomLoading_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        return (receiver as GenPagesRankingRanking).gen_showCustomLoading_fn(p1)
    }
}
