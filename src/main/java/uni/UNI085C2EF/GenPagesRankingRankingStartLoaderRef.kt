/*
 * Wraps the ranking page's gen_startLoader_fn as a no-argument function bound to one page, so the
 * call can be stored and fired later.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingStartLoaderRef(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesRankingRanking::class.java, "gen_startLoader_fn", "gen_startLoader_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (receiver as GenPagesRankingRanking).gen_startLoader_fn()
    }
}
