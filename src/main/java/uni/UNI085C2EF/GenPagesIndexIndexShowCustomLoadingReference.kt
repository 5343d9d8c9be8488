/*
 * Function reference for gen_showCustomLoading_fn taking one String; invoke forwards msg to the
 * bound GenPagesIndexIndex. gen_hideCustomLoading_fn has its own zero-argument reference.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexShowCustomLoadingReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_showCustomLoading_fn", "gen_showCustomLoading_fn(Ljava/lang/String;)V", 0), (String) -> Unit {
    override fun invoke(msg: String): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_showCustomLoading_fn(msg)
    }
}
