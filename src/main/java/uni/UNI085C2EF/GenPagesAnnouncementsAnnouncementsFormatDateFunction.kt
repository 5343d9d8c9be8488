/*
 * Exposes the announcements page's gen_formatDate_fn as a String-to-String Function1 bound to one
 * page instance.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the signature string must match gen_formatDate_fn, because reference equality
 * compares name, signature, owner and bound receiver.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsFormatDateFunction(receiver: Any?):FunctionReferenceImpl(1, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_formatDate_fn", "gen_formatDate_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    override fun invoke(date: String): String {
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_formatDate_fn(date)
    }
}
