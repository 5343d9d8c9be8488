/*
 * Bound one-argument reference to gen_formatTime_fn, whose arity 1 and descriptor match
 * Function1<String, String?>, so invoke passes p0 straight through and returns the nullable
 * result.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesInteractInteractFormatTime(o: Any) : FunctionReferenceImpl(1, o, GenPagesInteractInteract::class.java, "gen_formatTime_fn", "gen_formatTime_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String?> {
    override fun invoke(p0: String): String? {
        return (this.receiver as GenPagesInteractInteract).gen_formatTime_fn(p0)
    }
}
