/*
 * Exposes the receiver's gen_showCustomLoading_fn as a one-String function value, forwarding the
 * text unchanged.
 */
package uni.UNI085C2EF

class ShowCustomLoadingReference(private val receiver: GenPagesInteractInteract) : (String) -> Unit {
    override operator fun invoke(text: String): Unit {
        return this.receiver.gen_showCustomLoading_fn(text)
    }
}
