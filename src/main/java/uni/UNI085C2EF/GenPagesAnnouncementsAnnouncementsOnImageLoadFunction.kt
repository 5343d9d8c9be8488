/*
 * Packages one announcements page's gen_onImageLoad_fn as a two-argument Unit function, with the
 * page as the bound receiver.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsOnImageLoadFunction(receiver: Any?):FunctionReferenceImpl(2, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_onImageLoad_fn", "gen_onImageLoad_fn(Ljava/lang/Number;Ljava/lang/Number;)V", 0), Function2<Number, Number, Unit> {
    /**
     * Image index and content index are forwarded unchanged and in this order, so swapping them
     * here would address a different image.
     */
    override fun invoke(imgIndex: Number, contentIndex: Number) {
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_onImageLoad_fn(imgIndex, contentIndex)
    }
}
