/*
 * Function object for gen_onSliderChanging_fn, taking the same UniSliderChangeEvent type as the
 * gen_onSliderChange_fn reference; invoke casts the bound receiver to GenPagesIndexIndex and
 * forwards the event.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexOnSliderChangingReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_onSliderChanging_fn", "gen_onSliderChanging_fn(Lio/dcloud/uniapp/framework/UniSliderChangeEvent;)V", 0), (UniSliderChangeEvent) -> Unit {
    override fun invoke(e: UniSliderChangeEvent): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_onSliderChanging_fn(e)
    }
}
