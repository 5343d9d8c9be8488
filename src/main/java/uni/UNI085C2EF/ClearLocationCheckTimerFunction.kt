/*
 * Wraps gen_clearLocationCheckTimer_fn of a bound GenPagesRankingRanking as a no-argument
 * Function0 value.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ClearLocationCheckTimerFunction(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesRankingRanking::class.java, "gen_clearLocationCheckTimer_fn", "gen_clearLocationCheckTimer_fn()V", 0), Function0<Unit> {
    override operator fun invoke(){
        // Throws ClassCastException if the bound receiver is not a GenPagesRankingRanking.
        return (this.receiver as GenPagesRankingRanking).gen_clearLocationCheckTimer_fn()
    }
}
