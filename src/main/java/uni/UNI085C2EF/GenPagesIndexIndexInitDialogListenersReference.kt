/*
 * Lets gen_initDialogListeners_fn be handed around as a Function0; the receiver passed to the
 * constructor must be a GenPagesIndexIndex, or the cast in invoke throws.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexInitDialogListenersReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_initDialogListeners_fn", "gen_initDialogListeners_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_initDialogListeners_fn()
    }
}
