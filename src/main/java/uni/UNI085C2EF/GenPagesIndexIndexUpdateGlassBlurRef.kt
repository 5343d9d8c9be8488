/*
 * Adapts gen_updateGlassBlur_fn on one bound GenPagesIndexIndex into a zero-argument Function0
 * callback.
 */
package uni.UNI085C2EF

/** Bound reference to [GenPagesIndexIndex.gen_updateGlassBlur_fn]. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexUpdateGlassBlurRef(
  receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_updateGlassBlur_fn", "gen_updateGlassBlur_fn()V", 0), kotlin.jvm.functions.Function0<Unit> {

  /**
   * Two instances built on the same receiver compare equal, because FunctionReferenceImpl equality
   * checks receiver, owner, name and signature.
   */
  override fun invoke() {
    return (this.receiver as GenPagesIndexIndex).gen_updateGlassBlur_fn()
  }
}
