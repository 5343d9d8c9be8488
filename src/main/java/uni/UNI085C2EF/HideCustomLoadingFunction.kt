package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to gen_hideCustomLoading_fn; it takes no arguments and returns nothing.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class HideCustomLoadingFunction(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesRankingRanking::class.java, "gen_hideCustomLoading_fn", "gen_hideCustomLoading_fn()V", 0), Function0<Unit> {
    override operator fun invoke(){
        return (this.receiver as GenPagesRankingRanking).gen_hideCustomLoading_fn()
    }
}
