/*
 * Bound function object that exposes gen_getGlowColor_fn as a Function1<Number, RGBColor> and
 * passes each percentage through unchanged.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexGlowColorRef(o: Any): FunctionReferenceImpl(1, o, GenPagesIndexIndex::class.java, "gen_getGlowColor_fn", "gen_getGlowColor_fn(Ljava/lang/Number;)Luni/UNI085C2EF/RGBColor;", 0), Function1<Number, RGBColor> {
    override fun invoke(percentage: Number): RGBColor {
        // The cast throws ClassCastException unless the constructor was given a GenPagesIndexIndex
        // instance.
        return (this.receiver as GenPagesIndexIndex).gen_getGlowColor_fn(percentage)
    }
}
