/*
 * Function reference for gen_isSelected_fn, taking one Number and returning Boolean; invoke
 * forwards type to the bound GenPagesIndexIndex and returns its answer.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexIsSelectedReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_isSelected_fn", "gen_isSelected_fn(Ljava/lang/Number;)Z", 0), (Number) -> Boolean {
    override fun invoke(type: Number): Boolean {
        return (this.receiver as GenPagesIndexIndex).gen_isSelected_fn(type)
    }
}
