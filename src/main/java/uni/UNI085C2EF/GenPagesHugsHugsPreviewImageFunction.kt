/*
 * Presents the hugs page's gen_previewImage_fn as a function of a URL list and a current position,
 * bound to one page.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsPreviewImageFunction(receiver: Any?):FunctionReferenceImpl(2, receiver, GenPagesHugsHugs::class.java, "gen_previewImage_fn", "gen_previewImage_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/Number;)V", 0), Function2<UTSArray<String>, Number, Unit> {
    /**
     * Both arguments go through as given, and any check of current against the list size is left
     * to the page method.
     */
    override fun invoke(urls: UTSArray<String>, current: Number) {
        return (this.receiver as GenPagesHugsHugs).gen_previewImage_fn(urls, current)
    }
}
