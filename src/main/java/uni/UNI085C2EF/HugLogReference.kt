/*
 * Exposes the receiver's gen_hugLog_fn as a no-argument function value.
 */
package uni.UNI085C2EF

class HugLogReference(private val receiver: GenPagesInteractInteract) : () -> Unit {
    override operator fun invoke(): Unit {
        return this.receiver.gen_hugLog_fn()
    }
}
