/*
 * Wraps gen_processAndUploadImages_fn as a (UTSArray<String>) -> Unit function on a bound
 * GenPagesIndexIndex; the signature string names only the raw UTSArray type, and invoke passes
 * tempFilePaths through.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexProcessAndUploadImagesReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_processAndUploadImages_fn", "gen_processAndUploadImages_fn(Lio/dcloud/uts/UTSArray;)V", 0), (UTSArray<String>) -> Unit {
    override fun invoke(tempFilePaths: UTSArray<String>): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_processAndUploadImages_fn(tempFilePaths)
    }
}
