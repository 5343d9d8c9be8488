/*
 * Adapts a GenPagesIndexIndex into a (Number) -> Unit value, so invoke() passes its index
 * unchanged to gen_drawEnhancedRing_fn on the receiver.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexDrawEnhancedRing : Function1<Number, Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke(index: Number) {
        return this.receiver.gen_drawEnhancedRing_fn(index);
    }
}
