/*
 * Adapts a GenPagesMineMine to Function1 so each UniScrollEvent goes to gen_onScroll_fn.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.UniScrollEvent

internal class GenPagesMineMineOnScroll (val receiver: GenPagesMineMine) : Function1<UniScrollEvent, Unit> {
    override fun invoke(e: UniScrollEvent) {
        return receiver.gen_onScroll_fn(e)
    }
}
