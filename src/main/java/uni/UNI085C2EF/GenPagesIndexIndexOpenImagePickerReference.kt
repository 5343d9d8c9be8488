/*
 * Bound reference to gen_openImagePicker_fn with one Number parameter; invoke passes count to the
 * GenPagesIndexIndex receiver and returns Unit.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexOpenImagePickerReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_openImagePicker_fn", "gen_openImagePicker_fn(Ljava/lang/Number;)V", 0), (Number) -> Unit {
    override fun invoke(count: Number): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_openImagePicker_fn(count)
    }
}
