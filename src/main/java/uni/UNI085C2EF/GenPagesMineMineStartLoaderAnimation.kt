/*
 * Exposes the held page's gen_startLoaderAnimation_fn as a no-argument Function0 callback.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineStartLoaderAnimation (val receiver: GenPagesMineMine) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_startLoaderAnimation_fn()
    }
}
