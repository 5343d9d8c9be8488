/*
 * Bound function object that exposes gen_getGradientConfig_fn as a Function1<Number,
 * GradientConfig> and passes each percentage through to the page unchanged.
 */
package uni.UNI085C2EF

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexGradientConfigRef(o: Any): FunctionReferenceImpl(1, o, GenPagesIndexIndex::class.java, "gen_getGradientConfig_fn", "gen_getGradientConfig_fn(Ljava/lang/Number;)Luni/UNI085C2EF/GradientConfig;", 0), Function1<Number, GradientConfig> {
    override fun invoke(percentage: Number): GradientConfig {
        // The cast throws ClassCastException unless the constructor was given a GenPagesIndexIndex
        // instance.
        return (this.receiver as GenPagesIndexIndex).gen_getGradientConfig_fn(percentage)
    }
}
