/*
 * Lets one announcements page's gen_onScroll_fn be handed over as a Function1 on UniScrollEvent,
 * bound to that page.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.UniScrollEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsOnScrollFunction(receiver: Any?):FunctionReferenceImpl(1, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_onScroll_fn", "gen_onScroll_fn(Lio/dcloud/uniapp/runtime/UniScrollEvent;)V", 0), Function1<UniScrollEvent, Unit> {
    /**
     * The event is passed through untouched, so all reading of scroll data happens in the page
     * method.
     */
    override fun invoke(e: UniScrollEvent) {
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_onScroll_fn(e)
    }
}
