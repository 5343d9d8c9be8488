/*
 * Exposes the held page's gen_goToAnnouncements_fn as a no-argument Function0 callback.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineGoToAnnouncements (val receiver: GenPagesMineMine) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_goToAnnouncements_fn()
    }
}
