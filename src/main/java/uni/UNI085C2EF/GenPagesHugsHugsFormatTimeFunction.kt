/*
 * Exposes the hugs page's gen_formatTime_fn as a String-to-String Function1 bound to one page
 * instance.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsFormatTimeFunction(receiver: Any?):FunctionReferenceImpl(1, receiver, GenPagesHugsHugs::class.java, "gen_formatTime_fn", "gen_formatTime_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    /**
     * The input string goes to the page method unchanged, and its result is returned as it comes.
     */
    override fun invoke(date: String): String {
        return (this.receiver as GenPagesHugsHugs).gen_formatTime_fn(date)
    }
}
