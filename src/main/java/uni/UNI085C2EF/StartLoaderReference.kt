/*
 * Exposes the receiver's gen_startLoader_fn as a no-argument function value.
 */
package uni.UNI085C2EF

class StartLoaderReference(private val receiver: GenPagesInteractInteract) : () -> Unit {
    override operator fun invoke(): Unit {
        return this.receiver.gen_startLoader_fn()
    }
}
