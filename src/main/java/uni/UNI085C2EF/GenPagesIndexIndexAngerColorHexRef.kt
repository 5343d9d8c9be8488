/*
 * Bound function object that exposes the page's gen_getAngerColorHex_fn as a Function1<Number,
 * String> with arity 1.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexAngerColorHexRef(o: Any): FunctionReferenceImpl(1, o, GenPagesIndexIndex::class.java, "gen_getAngerColorHex_fn", "gen_getAngerColorHex_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    override fun invoke(percentage: Number): String {
        // The cast throws ClassCastException unless the constructor was given a GenPagesIndexIndex
        // instance.
        return (this.receiver as GenPagesIndexIndex).gen_getAngerColorHex_fn(percentage)
    }
}
