/*
 * Exposes the receiver's gen_loadLocation_fn as a no-argument function value.
 */
package uni.UNI085C2EF

class LoadLocationReference(private val receiver: GenPagesInteractInteract) : () -> Unit {
    override operator fun invoke(): Unit {
        return this.receiver.gen_loadLocation_fn()
    }
}
