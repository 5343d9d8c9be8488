/*
 * Binds gen_onSliderChange_fn of a GenPagesIndexIndex as a (UniSliderChangeEvent) -> Unit
 * function, and invoke hands the event to that method. The reference for gen_onSliderChanging_fn
 * takes the same event type.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexOnSliderChangeReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_onSliderChange_fn", "gen_onSliderChange_fn(Lio/dcloud/uniapp/framework/UniSliderChangeEvent;)V", 0), (UniSliderChangeEvent) -> Unit {
    override fun invoke(e: UniSliderChangeEvent): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_onSliderChange_fn(e)
    }
}
