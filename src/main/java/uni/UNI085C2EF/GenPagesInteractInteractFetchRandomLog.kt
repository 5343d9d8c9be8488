/*
 * Bound reference to gen_fetchRandomLog_fn, whose name and JVM descriptor, passed to the base
 * class, describe the target for reflection.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractFetchRandomLog(o: Any) : FunctionReferenceImpl(0, o, GenPagesInteractInteract::class.java, "gen_fetchRandomLog_fn", "gen_fetchRandomLog_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesInteractInteract).gen_fetchRandomLog_fn()
    }
}
