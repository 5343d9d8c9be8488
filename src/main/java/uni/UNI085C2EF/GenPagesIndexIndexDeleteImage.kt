/*
 * Adapts a GenPagesIndexIndex into a (Number) -> Unit value, so invoke() passes its single number
 * unchanged to gen_deleteImage_fn.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexDeleteImage : Function1<Number, Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke(p0: Number) {
        return this.receiver.gen_deleteImage_fn(p0);
    }
}
