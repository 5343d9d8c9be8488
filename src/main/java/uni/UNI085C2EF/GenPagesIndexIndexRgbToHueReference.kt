/*
 * Presents gen_rgbToHue_fn as a (Number, Number, Number) -> Number function bound to a
 * GenPagesIndexIndex; invoke passes r, g and b in order and returns the Number result.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexRgbToHueReference(obj: Any?) : FunctionReferenceImpl(3, obj, GenPagesIndexIndex::class.java, "gen_rgbToHue_fn", "gen_rgbToHue_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/Number;", 0), (Number, Number, Number) -> Number {
    override fun invoke(r: Number, g: Number, b: Number): Number {
        return (this.receiver as GenPagesIndexIndex).gen_rgbToHue_fn(r, g, b)
    }
}
