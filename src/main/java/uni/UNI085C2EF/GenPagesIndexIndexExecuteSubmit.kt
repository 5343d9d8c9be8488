/*
 * Adapts a GenPagesIndexIndex into a () -> Unit value, so invoke() runs gen_executeSubmit_fn on
 * the receiver bound at construction.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexExecuteSubmit : Function0<Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_executeSubmit_fn();
    }
}
