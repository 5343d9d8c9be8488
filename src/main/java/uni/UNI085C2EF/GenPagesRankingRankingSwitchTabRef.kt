/*
 * Exposes the ranking page's gen_switchTab_fn as a function value that takes a Number and returns
 * Unit, bound to one page instance.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingSwitchTabRef(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesRankingRanking::class.java, "gen_switchTab_fn", "gen_switchTab_fn(Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        return (receiver as GenPagesRankingRanking).gen_switchTab_fn(p1)
    }
}
