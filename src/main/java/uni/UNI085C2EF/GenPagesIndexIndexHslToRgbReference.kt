/*
 * Exposes gen_hslToRgb_fn of a bound GenPagesIndexIndex as a (Number, Number, Number) -> RGBColor
 * function; invoke forwards h, s and l unchanged and returns the method's color.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexHslToRgbReference(obj: Any?) : FunctionReferenceImpl(3, obj, GenPagesIndexIndex::class.java, "gen_hslToRgb_fn", "gen_hslToRgb_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Luni/UNI085C2EF/RGBColor;", 0), (Number, Number, Number) -> RGBColor {
    override fun invoke(h: Number, s: Number, l: Number): RGBColor {
        return (this.receiver as GenPagesIndexIndex).gen_hslToRgb_fn(h, s, l)
    }
}
