/*
 * Wraps gen_rgbToHexPrecalc_fn as a three-argument function that takes three Numbers and returns a
 * String, bound to one ranking page.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingRgbToHexPrecalcRef(receiver: Any?): FunctionReferenceImpl(3, receiver, GenPagesRankingRanking::class.java, "gen_rgbToHexPrecalc_fn", "gen_rgbToHexPrecalc_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/String;", 0), Function3<Number, Number, Number, String> {
    override fun invoke(p1: Number, p2: Number, p3: Number): String {
        // The arguments keep their order, p1, p2 and then p3, when forwarded.
        return (receiver as GenPagesRankingRanking).gen_rgbToHexPrecalc_fn(p1, p2, p3)
    }
}
