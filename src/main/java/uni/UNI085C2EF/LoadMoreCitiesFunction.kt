/*
 * Wraps gen_loadMoreCities_fn of a bound GenPagesRankingRanking as a no-argument Function0 value.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class LoadMoreCitiesFunction(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesRankingRanking::class.java, "gen_loadMoreCities_fn", "gen_loadMoreCities_fn()V", 0), Function0<Unit> {
    override operator fun invoke(){
        // The cast fails if the receiver is another type.
        return (this.receiver as GenPagesRankingRanking).gen_loadMoreCities_fn()
    }
}
