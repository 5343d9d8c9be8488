/*
 * Wraps gen_getSliderStyle_fn of a bound GenPagesRankingRanking as a no-argument Function0
 * returning Any?.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class GetSliderStyleFunction(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesRankingRanking::class.java, "gen_getSliderStyle_fn", "gen_getSliderStyle_fn()Ljava/lang/Object;", 0), Function0<Any?> {
    override operator fun invoke(): Any? {
        // The result may be null; it is passed on without a check.
        return (this.receiver as GenPagesRankingRanking).gen_getSliderStyle_fn()
    }
}
