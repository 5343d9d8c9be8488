/*
 * Gives the announcements page's gen_startRotationAnimation_fn the shape of a Function0, bound to
 * the page that owns the animation.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsStartRotationAnimationFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_startRotationAnimation_fn", "gen_startRotationAnimation_fn()V", 0), Function0<Unit> {
    /**
     * Calls go to the receiver captured at construction, not to whichever page is current.
     */
    override fun invoke() {
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_startRotationAnimation_fn()
    }
}
