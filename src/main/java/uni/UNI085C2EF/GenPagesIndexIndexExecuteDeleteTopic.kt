/*
 * Adapts a GenPagesIndexIndex into a () -> Unit value, so invoke() runs gen_executeDeleteTopic_fn
 * on the receiver bound when this object is constructed.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexExecuteDeleteTopic : Function0<Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_executeDeleteTopic_fn();
    }
}
