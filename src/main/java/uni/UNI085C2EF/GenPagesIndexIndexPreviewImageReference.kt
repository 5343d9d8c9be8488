/*
 * One-argument function reference to gen_previewImage_fn; invoke forwards the url String to the
 * receiver, which must be a GenPagesIndexIndex for the cast to succeed.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexPreviewImageReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_previewImage_fn", "gen_previewImage_fn(Ljava/lang/String;)V", 0), (String) -> Unit {
    override fun invoke(url: String): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_previewImage_fn(url)
    }
}
