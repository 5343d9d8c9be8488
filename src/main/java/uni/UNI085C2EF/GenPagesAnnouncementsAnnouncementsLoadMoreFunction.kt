/*
 * Adapts one announcements page's gen_loadMore_fn into a bound, argument-free Function0 callback.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the signature "()V" describe a target that takes nothing and returns void.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsLoadMoreFunction(receiver: Any?):FunctionReferenceImpl(0, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_loadMore_fn", "gen_loadMore_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_loadMore_fn()
    }
}
