/*
 * Wraps gen_previewImage_fn as a two-argument function that takes a string array and a Number and
 * is bound to one ranking page.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesRankingRankingPreviewImageRef(receiver: Any?): FunctionReferenceImpl(2, receiver, GenPagesRankingRanking::class.java, "gen_previewImage_fn", "gen_previewImage_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/Number;)V", 0), Function2<UTSArray<String>, Number, Unit> {
    override fun invoke(p1: UTSArray<String>, p2: Number) {
        // Both arguments are forwarded in the same order, and the result is Unit.
        return (receiver as GenPagesRankingRanking).gen_previewImage_fn(p1, p2)
    }
}
