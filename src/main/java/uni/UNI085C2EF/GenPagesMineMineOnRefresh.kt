/*
 * Exposes the held page's gen_onRefresh_fn as a no-argument Function0 callback.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineOnRefresh (val receiver: GenPagesMineMine) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_onRefresh_fn()
    }
}
