/*
 * Wraps the hugs page's gen_startRotationAnimation_fn as a bound, argument-free Function0.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings must keep matching the page method for reflection and equality to
 * agree.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsStartRotationAnimationFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesHugsHugs::class.java, "gen_startRotationAnimation_fn", "gen_startRotationAnimation_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (this.receiver as GenPagesHugsHugs).gen_startRotationAnimation_fn()
    }
}
