/*
 * Adapts a GenPagesIndexIndex into a (Number, String) -> Unit value, so invoke() passes index and
 * value, in that order, to gen_deleteTopic_fn.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexDeleteTopic : Function2<Number, String, Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke(index: Number, value: String) {
        return this.receiver.gen_deleteTopic_fn(index, value);
    }
}
