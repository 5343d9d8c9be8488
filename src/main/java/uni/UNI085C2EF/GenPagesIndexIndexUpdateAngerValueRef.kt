/*
 * Adapts gen_updateAngerValue_fn on one bound GenPagesIndexIndex into a Function1 that takes a
 * Number value.
 */
package uni.UNI085C2EF

/** Bound reference to [GenPagesIndexIndex.gen_updateAngerValue_fn]. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexUpdateAngerValueRef(
  receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, GenPagesIndexIndex::class.java, "gen_updateAngerValue_fn", "gen_updateAngerValue_fn(Ljava/lang/Number;)V", 0), kotlin.jvm.functions.Function1<Number, Unit> {

  /**
   * The arity 1 and descriptor given to FunctionReferenceImpl must match this single Number
   * parameter, since they name the reference.
   */
  override fun invoke(value: Number) {
    return (this.receiver as GenPagesIndexIndex).gen_updateAngerValue_fn(value)
  }
}
