/*
 * Adapts gen_topicName_fn on one bound GenPagesIndexIndex into a Function1 that maps a Number
 * index to the String that method returns.
 */
package uni.UNI085C2EF

/** Bound reference to [GenPagesIndexIndex.gen_topicName_fn]. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexTopicNameRef(
  receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, GenPagesIndexIndex::class.java, "gen_topicName_fn", "gen_topicName_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), kotlin.jvm.functions.Function1<Number, String> {

  override fun invoke(index: Number): String {
    // The String comes straight back from the bound instance, with no caching between calls.
    return (this.receiver as GenPagesIndexIndex).gen_topicName_fn(index)
  }
}
