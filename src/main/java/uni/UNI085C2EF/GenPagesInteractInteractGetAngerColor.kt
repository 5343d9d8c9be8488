/*
 * Bound reference to gen_getAngerColor_fn that takes one Number and returns a nullable String,
 * matching the descriptor given to FunctionReferenceImpl, and invoke forwards p0 unchanged.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractGetAngerColor(o: Any) : FunctionReferenceImpl(1, o, GenPagesInteractInteract::class.java, "gen_getAngerColor_fn", "gen_getAngerColor_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String?> {
    override fun invoke(p0: Number): String? {
        return (this.receiver as GenPagesInteractInteract).gen_getAngerColor_fn(p0)
    }
}
