/*
 * Bound reference to gen_rgbToHex_fn as a (Number, Number, Number) -> String function; invoke
 * forwards r, g and b in that order and returns the method's string.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexRgbToHexReference(obj: Any?) : FunctionReferenceImpl(3, obj, GenPagesIndexIndex::class.java, "gen_rgbToHex_fn", "gen_rgbToHex_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/String;", 0), (Number, Number, Number) -> String {
    override fun invoke(r: Number, g: Number, b: Number): String {
        return (this.receiver as GenPagesIndexIndex).gen_rgbToHex_fn(r, g, b)
    }
}
