/*
 * Function0 wrapper around gen_initLayout_fn: invoke forwards to that method on the bound
 * receiver, cast to GenPagesIndexIndex, and returns Unit.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexInitLayoutReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_initLayout_fn", "gen_initLayout_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_initLayout_fn()
    }
}
