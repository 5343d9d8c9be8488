/*
 * Wraps the hugs page's gen_onImageLoad_fn as a two-argument Unit function bound to one page.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsOnImageLoadFunction(receiver: Any?):FunctionReferenceImpl(2, receiver, GenPagesHugsHugs::class.java, "gen_onImageLoad_fn", "gen_onImageLoad_fn(Ljava/lang/Number;Ljava/lang/Number;)V", 0), Function2<Number, Number, Unit> {
    /**
     * The hug index comes before the image index, the same order as in the hugs isImageLoaded
     * wrapper.
     */
    override fun invoke(hugIndex: Number, imgIndex: Number) {
        return (this.receiver as GenPagesHugsHugs).gen_onImageLoad_fn(hugIndex, imgIndex)
    }
}
