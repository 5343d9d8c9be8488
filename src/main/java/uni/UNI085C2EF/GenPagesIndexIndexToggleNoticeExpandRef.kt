/*
 * Adapts gen_toggleNoticeExpand_fn on one bound GenPagesIndexIndex into a zero-argument Function0
 * callback.
 */
package uni.UNI085C2EF

/** Bound reference to [GenPagesIndexIndex.gen_toggleNoticeExpand_fn]. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexToggleNoticeExpandRef(
  receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_toggleNoticeExpand_fn", "gen_toggleNoticeExpand_fn()V", 0), kotlin.jvm.functions.Function0<Unit> {

  override fun invoke() {
    // The constructor accepts Any, so a receiver of any other type fails here with
    // ClassCastException.
    return (this.receiver as GenPagesIndexIndex).gen_toggleNoticeExpand_fn()
  }
}
