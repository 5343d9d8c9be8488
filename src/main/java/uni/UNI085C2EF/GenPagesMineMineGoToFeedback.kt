/*
 * Exposes the held page's gen_goToFeedback_fn as a no-argument Function0 callback.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineGoToFeedback (val receiver: GenPagesMineMine) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_goToFeedback_fn()
    }
}
