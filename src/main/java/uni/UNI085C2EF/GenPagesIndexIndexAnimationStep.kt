/*
 * Adapts a GenPagesIndexIndex into a (Number) -> Unit value, so invoke() passes its timestamp
 * unchanged to gen_animationStep_fn on the receiver.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexAnimationStep : Function1<Number, Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke(timestamp: Number) {
        return this.receiver.gen_animationStep_fn(timestamp);
    }
}
