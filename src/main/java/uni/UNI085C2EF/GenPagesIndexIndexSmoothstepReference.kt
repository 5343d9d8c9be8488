/*
 * Exposes gen_smoothstep_fn as a (Number) -> Number function; invoke passes t to the bound
 * GenPagesIndexIndex and returns whatever Number that method computes.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexSmoothstepReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_smoothstep_fn", "gen_smoothstep_fn(Ljava/lang/Number;)Ljava/lang/Number;", 0), (Number) -> Number {
    override fun invoke(t: Number): Number {
        return (this.receiver as GenPagesIndexIndex).gen_smoothstep_fn(t)
    }
}
