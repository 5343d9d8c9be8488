/*
 * Adapts a GenPagesIndexIndex into a (Number) -> Unit value, so invoke() passes its percent
 * unchanged to gen_drawMiniRing_fn.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexDrawMiniRing : Function1<Number, Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke(percent: Number) {
        return this.receiver.gen_drawMiniRing_fn(percent);
    }
}
