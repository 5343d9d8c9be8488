/*
 * Binds the announcements page's gen_isImageLoaded_fn to one page so it can be passed around as a
 * Boolean function of two Numbers.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsIsImageLoadedFunction(receiver: Any?):FunctionReferenceImpl(2, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_isImageLoaded_fn", "gen_isImageLoaded_fn(Ljava/lang/Number;Ljava/lang/Number;)Z", 0), Function2<Number, Number, Boolean> {
    /**
     * Both arguments are forwarded in the same order, image index first and content index second,
     * with no range check here.
     */
    override fun invoke(imgIndex: Number, contentIndex: Number): Boolean {
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_isImageLoaded_fn(imgIndex, contentIndex)
    }
}
