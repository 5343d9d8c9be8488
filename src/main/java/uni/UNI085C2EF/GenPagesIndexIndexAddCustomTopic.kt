/*
 * Adapts a GenPagesIndexIndex into a () -> Unit value, so invoke() runs gen_addCustomTopic_fn on
 * the receiver given to the constructor.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexAddCustomTopic : Function0<Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_addCustomTopic_fn();
    }
}
