/*
 * Adapts gen_toggleTopic_fn on one bound GenPagesIndexIndex into a Function1 that takes a Number
 * index and returns Unit.
 */
package uni.UNI085C2EF

/** Bound reference to [GenPagesIndexIndex.gen_toggleTopic_fn]. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexToggleTopicRef(
  receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, GenPagesIndexIndex::class.java, "gen_toggleTopic_fn", "gen_toggleTopic_fn(Ljava/lang/Number;)V", 0), kotlin.jvm.functions.Function1<Number, Unit> {

  override fun invoke(index: Number) {
    // The index is forwarded unchanged, and the receiver is cast again on every call.
    return (this.receiver as GenPagesIndexIndex).gen_toggleTopic_fn(index)
  }
}
