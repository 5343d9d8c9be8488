/*
 * Lets a GenPagesIndexIndex method serve as a five-argument Unit function that takes a canvas
 * context followed by four numbers.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D

internal class GenPagesIndexIndexDrawBackgroundTrack : Function5<CanvasRenderingContext2D, Number, Number, Number, Number, Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    /**
     * Forwards ctx, x, y, radius and trackWidth in the same order to gen_drawBackgroundTrack_fn,
     * with no checks or conversion here.
     */
    override fun invoke(ctx: CanvasRenderingContext2D, x: Number, y: Number, radius: Number, trackWidth: Number) {
        return this.receiver.gen_drawBackgroundTrack_fn(ctx, x, y, radius, trackWidth);
    }
}
