/*
 * Gives the hugs page's gen_stopRotationAnimation_fn the shape of an argument-free callback bound
 * to that page.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsStopRotationAnimationFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesHugsHugs::class.java, "gen_stopRotationAnimation_fn", "gen_stopRotationAnimation_fn()V", 0), Function0<Unit> {
    /**
     * A null receiver makes the cast throw rather than stop an animation.
     */
    override fun invoke() {
        return (this.receiver as GenPagesHugsHugs).gen_stopRotationAnimation_fn()
    }
}
