/*
 * Hands the hugs page's gen_onScroll_fn over as a Function1 on UniScrollEvent, bound to one page
 * instance.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.UniScrollEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesHugsHugsOnScrollFunction(receiver: Any?):FunctionReferenceImpl(1, receiver, GenPagesHugsHugs::class.java, "gen_onScroll_fn", "gen_onScroll_fn(Lio/dcloud/uniapp/runtime/UniScrollEvent;)V", 0), Function1<UniScrollEvent, Unit> {
    /**
     * The scroll event is forwarded without any of its fields being read here.
     */
    override fun invoke(e: UniScrollEvent) {
        return (this.receiver as GenPagesHugsHugs).gen_onScroll_fn(e)
    }
}
