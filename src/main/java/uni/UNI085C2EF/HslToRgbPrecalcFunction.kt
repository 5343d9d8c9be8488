/*
 * Wraps gen_hslToRgbPrecalc_fn of a bound GenPagesRankingRanking as a three-Number Function3
 * returning RGBColor__1.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class HslToRgbPrecalcFunction(receiver: Any): FunctionReferenceImpl(3, receiver, GenPagesRankingRanking::class.java, "gen_hslToRgbPrecalc_fn", "gen_hslToRgbPrecalc_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Luni/UNI085C2EF/RGBColor__1;", 0), Function3<Number, Number, Number, RGBColor__1> {
    override operator fun invoke(p0: Number, p1: Number, p2: Number): RGBColor__1 {
        // The arguments keep their order, p0 then p1 then p2, so swapping them changes the
        // target's input.
        return (this.receiver as GenPagesRankingRanking).gen_hslToRgbPrecalc_fn(p0, p1, p2)
    }
}
