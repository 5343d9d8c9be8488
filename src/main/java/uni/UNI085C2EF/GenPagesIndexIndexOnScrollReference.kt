/*
 * Adapts gen_onScroll_fn into a (UniScrollEvent) -> Unit function bound to a GenPagesIndexIndex,
 * so the method can be passed wherever such a function is expected; invoke forwards the event
 * unchanged.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.UniScrollEvent
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexOnScrollReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_onScroll_fn", "gen_onScroll_fn(Lio/dcloud/uniapp/runtime/UniScrollEvent;)V", 0), (UniScrollEvent) -> Unit {
    override fun invoke(e: UniScrollEvent): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_onScroll_fn(e)
    }
}
