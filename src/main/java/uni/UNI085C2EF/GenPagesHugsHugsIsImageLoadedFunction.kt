/*
 * Packages the hugs page's gen_isImageLoaded_fn as a bound Boolean function of two Numbers.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsIsImageLoadedFunction(receiver: Any?):FunctionReferenceImpl(2, receiver, GenPagesHugsHugs::class.java, "gen_isImageLoaded_fn", "gen_isImageLoaded_fn(Ljava/lang/Number;Ljava/lang/Number;)Z", 0), Function2<Number, Number, Boolean> {
    /**
     * The order differs from the announcements wrapper: the hug index comes first and the image
     * index second, and both are forwarded unchanged.
     */
    override fun invoke(hugIndex: Number, imgIndex: Number): Boolean {
        return (this.receiver as GenPagesHugsHugs).gen_isImageLoaded_fn(hugIndex, imgIndex)
    }
}
