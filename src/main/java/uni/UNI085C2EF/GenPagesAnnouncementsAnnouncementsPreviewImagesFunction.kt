/*
 * Presents the announcements page's gen_previewImages_fn as a function of an image list and a
 * starting index, bound to one page.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesAnnouncementsAnnouncementsPreviewImagesFunction(receiver: Any?):FunctionReferenceImpl(2, receiver, GenPagesAnnouncementsAnnouncements::class.java, "gen_previewImages_fn", "gen_previewImages_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/Number;)V", 0), Function2<UTSArray<String>, Number, Unit> {
    /**
     * The UTSArray and the index reach the page method as given, so any check that the index lies
     * within the list happens there.
     */
    override fun invoke(images: UTSArray<String>, currentIndex: Number) {
        return (this.receiver as GenPagesAnnouncementsAnnouncements).gen_previewImages_fn(images, currentIndex)
    }
}
