/*
 * Wraps one announcements page's gen_stopRotationAnimation_fn as a bound no-argument callback, the
 * counterpart of the start-rotation wrapper.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsStopRotationAnimationFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_stopRotationAnimation_fn", "gen_stopRotationAnimation_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        // A receiver of another type makes the cast throw instead of stopping anything.
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_stopRotationAnimation_fn()
    }
}
