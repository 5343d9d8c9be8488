/*
 * Adapts a GenPagesMineMine to Function3, passing r, g and b in order to gen_rgbToHex_fn.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineRgbToHex (val receiver: GenPagesMineMine) : Function3<Number, Number, Number, String> {
    override fun invoke(r: Number, g: Number, b: Number): String {
        return receiver.gen_rgbToHex_fn(r, g, b)
    }
}
