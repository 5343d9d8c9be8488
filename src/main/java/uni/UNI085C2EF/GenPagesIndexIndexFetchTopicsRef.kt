/*
 * Wraps the page's no-argument gen_fetchTopics_fn as a Function0<Unit> with arity 0, so it can be
 * stored and called later.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexFetchTopicsRef(o: Any): FunctionReferenceImpl(0, o, GenPagesIndexIndex::class.java, "gen_fetchTopics_fn", "gen_fetchTopics_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesIndexIndex).gen_fetchTopics_fn()
    }
}
