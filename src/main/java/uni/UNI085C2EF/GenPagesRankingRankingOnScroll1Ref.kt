/*
 * Adapts gen_onScroll1_fn into a UniScrollEvent callback for one page; the arity and JVM signature
 * passed to FunctionReferenceImpl describe that method to Kotlin reflection.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.UniScrollEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingOnScroll1Ref(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_onScroll1_fn", "gen_onScroll1_fn(Lio/dcloud/uniapp/runtime/UniScrollEvent;)V", 0), Function1<UniScrollEvent, Unit> {
    override fun invoke(p1: UniScrollEvent) {
        // The receiver is cast on every call, so a receiver of another type throws.
        return (receiver as GenPagesRankingRanking).gen_onScroll1_fn(p1)
    }
}
