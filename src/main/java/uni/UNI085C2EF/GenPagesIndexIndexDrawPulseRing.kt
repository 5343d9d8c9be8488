/*
 * Lets a GenPagesIndexIndex method serve as a four-argument Unit function that takes a canvas
 * context followed by three numbers.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D

internal class GenPagesIndexIndexDrawPulseRing : Function4<CanvasRenderingContext2D, Number, Number, Number, Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    /**
     * Forwards ctx, x, y and radius in the same order to gen_drawPulseRing_fn, with no checks or
     * conversion.
     */
    override fun invoke(ctx: CanvasRenderingContext2D, x: Number, y: Number, radius: Number) {
        return this.receiver.gen_drawPulseRing_fn(ctx, x, y, radius);
    }
}
