/*
 * Wraps the announcements page's gen_onRefresh_fn as a bound, argument-free Function0.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * FunctionReferenceImpl keeps the receiver, owner class, name and signature, and these together
 * decide whether two such references are equal.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsOnRefreshFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_onRefresh_fn", "gen_onRefresh_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_onRefresh_fn()
    }
}
