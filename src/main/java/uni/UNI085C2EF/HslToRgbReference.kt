/*
 * Exposes the receiver's gen_hslToRgb_fn as a function value, passing h, s and l straight through.
 */
package uni.UNI085C2EF

class HslToRgbReference(private val receiver: GenPagesInteractInteract) : (Number, Number, Number) -> RGBColor__2 {
    override operator fun invoke(h: Number, s: Number, l: Number): RGBColor__2 {
        return this.receiver.gen_hslToRgb_fn(h, s, l)
    }
}
