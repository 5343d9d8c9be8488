/*
 * Adapts a GenPagesMineMine to Function3, forwarding h, s and l unchanged to gen_hslToRgb_fn.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineHslToRgb (val receiver: GenPagesMineMine) : Function3<Number, Number, Number, RGBColor__3> {
    override fun invoke(h: Number, s: Number, l: Number): RGBColor__3 {
        return receiver.gen_hslToRgb_fn(h, s, l)
    }
}
