/*
 * Turns the ranking page's gen_onScroll2_fn into a UniScrollEvent handler bound to one page,
 * alongside the OnScroll0Ref and OnScroll1Ref wrappers.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.UniScrollEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingOnScroll2Ref(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_onScroll2_fn", "gen_onScroll2_fn(Lio/dcloud/uniapp/runtime/UniScrollEvent;)V", 0), Function1<UniScrollEvent, Unit> {
    override fun invoke(p1: UniScrollEvent) {
        // The event passes straight to the page method, and nothing is returned.
        return (receiver as GenPagesRankingRanking).gen_onScroll2_fn(p1)
    }
}
