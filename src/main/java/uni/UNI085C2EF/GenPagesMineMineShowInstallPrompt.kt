/*
 * Exposes the held page's gen_showInstallPrompt_fn as a no-argument Function0 callback.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineShowInstallPrompt (val receiver: GenPagesMineMine) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_showInstallPrompt_fn()
    }
}
