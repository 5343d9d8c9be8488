/*
 * Turns the announcements page's gen_markAnnouncementsAsRead_fn into a Function0 so it can run
 * later as a callback on the bound page.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsMarkAnnouncementsAsReadFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_markAnnouncementsAsRead_fn", "gen_markAnnouncementsAsRead_fn()V", 0), Function0<Unit> {
    /**
     * Each call reaches the page again, so invoking this twice runs the marking twice.
     */
    override fun invoke() {
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_markAnnouncementsAsRead_fn()
    }
}
