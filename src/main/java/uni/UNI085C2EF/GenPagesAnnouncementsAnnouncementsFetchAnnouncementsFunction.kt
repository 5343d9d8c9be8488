/*
 * Wraps the announcements page's gen_fetchAnnouncements_fn as an argument-free Function0 bound to
 * one page instance.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsFetchAnnouncementsFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_fetchAnnouncements_fn", "gen_fetchAnnouncements_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        // The receiver must be a GenPagesAnnouncementsAnnouncements, or the cast throws before any
        // fetch runs.
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_fetchAnnouncements_fn()
    }
}
