/*
 * Exposes gen_interpolateGradient_fn as a (GradientConfig, Number) -> RGBColor function bound to a
 * GenPagesIndexIndex; invoke passes config and t straight through, and the arity 2 and signature
 * string record that same shape.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexInterpolateGradientReference(obj: Any?) : FunctionReferenceImpl(2, obj, GenPagesIndexIndex::class.java, "gen_interpolateGradient_fn", "gen_interpolateGradient_fn(Luni/UNI085C2EF/GradientConfig;Ljava/lang/Number;)Luni/UNI085C2EF/RGBColor;", 0), (GradientConfig, Number) -> RGBColor {
    override fun invoke(config: GradientConfig, t: Number): RGBColor {
        return (this.receiver as GenPagesIndexIndex).gen_interpolateGradient_fn(config, t)
    }
}
