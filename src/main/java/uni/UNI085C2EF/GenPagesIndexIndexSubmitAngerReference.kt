/*
 * Bound zero-argument reference to gen_submitAnger_fn; invoke casts the receiver to
 * GenPagesIndexIndex and calls the method with no arguments.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexSubmitAngerReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_submitAnger_fn", "gen_submitAnger_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_submitAnger_fn()
    }
}
