/*
 * Zero-argument reference to gen_showInstallPrompt_fn; invoke casts the receiver supplied at
 * construction to GenPagesIndexIndex and calls the method, returning Unit.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexShowInstallPromptReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_showInstallPrompt_fn", "gen_showInstallPrompt_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_showInstallPrompt_fn()
    }
}
