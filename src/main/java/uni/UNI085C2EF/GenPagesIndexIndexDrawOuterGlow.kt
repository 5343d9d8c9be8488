/*
 * Lets a GenPagesIndexIndex method serve as a five-argument Unit function that takes a canvas
 * context followed by four numbers.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D

internal class GenPagesIndexIndexDrawOuterGlow : Function5<CanvasRenderingContext2D, Number, Number, Number, Number, Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    /**
     * Forwards ctx, x, y, radius and angle in the same order to gen_drawOuterGlow_fn, with no
     * checks or conversion.
     */
    override fun invoke(ctx: CanvasRenderingContext2D, x: Number, y: Number, radius: Number, angle: Number) {
        return this.receiver.gen_drawOuterGlow_fn(ctx, x, y, radius, angle);
    }
}
