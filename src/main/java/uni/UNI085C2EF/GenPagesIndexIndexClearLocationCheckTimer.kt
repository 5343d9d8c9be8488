/*
 * Adapts a GenPagesIndexIndex into a () -> Unit value, so invoke() runs
 * gen_clearLocationCheckTimer_fn on the receiver bound at construction.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexClearLocationCheckTimer : Function0<Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_clearLocationCheckTimer_fn();
    }
}
