/*
 * Exposes the receiver's gen_stopLoader_fn as a no-argument function value.
 */
package uni.UNI085C2EF

class StopLoaderReference(private val receiver: GenPagesInteractInteract) : () -> Unit {
    override operator fun invoke(): Unit {
        return this.receiver.gen_stopLoader_fn()
    }
}
