/*
 * Binds a ranking page's gen_onScroll0_fn to a Function1 over UniScrollEvent, so a scroll handler
 * can be passed around as a plain function value.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.UniScrollEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingOnScroll0Ref(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_onScroll0_fn", "gen_onScroll0_fn(Lio/dcloud/uniapp/runtime/UniScrollEvent;)V", 0), Function1<UniScrollEvent, Unit> {
    override fun invoke(p1: UniScrollEvent) {
        // The event is forwarded unchanged.
        return (receiver as GenPagesRankingRanking).gen_onScroll0_fn(p1)
    }
}
