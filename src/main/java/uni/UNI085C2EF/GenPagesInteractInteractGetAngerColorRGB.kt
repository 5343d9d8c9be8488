/*
 * Exposes gen_getAngerColorRGB_fn of the given page as a Function1 from Number to a non-null
 * RGBColor__2, with invoke forwarding p0 unchanged to the receiver's method.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractGetAngerColorRGB(o: Any) : FunctionReferenceImpl(1, o, GenPagesInteractInteract::class.java, "gen_getAngerColorRGB_fn", "gen_getAngerColorRGB_fn(Ljava/lang/Number;)Luni/UNI085C2EF/RGBColor__2;", 0), Function1<Number, RGBColor__2> {
    override fun invoke(p0: Number): RGBColor__2 {
        return (this.receiver as GenPagesInteractInteract).gen_getAngerColorRGB_fn(p0)
    }
}
