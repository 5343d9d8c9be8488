/*
 * One-argument reference to gen_startDownload_fn; invoke forwards the url String to the bound
 * GenPagesIndexIndex and shares the (String) -> Unit shape of the gen_previewImage_fn reference.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexStartDownloadReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_startDownload_fn", "gen_startDownload_fn(Ljava/lang/String;)V", 0), (String) -> Unit {
    override fun invoke(url: String): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_startDownload_fn(url)
    }
}
