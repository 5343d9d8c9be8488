/*
 * Exposes the receiver's gen_rgbToHex_fn as a function value taking r, g and b and returning its
 * String.
 */
package uni.UNI085C2EF

class RgbToHexReference(private val receiver: GenPagesInteractInteract) : (Number, Number, Number) -> String {
    override operator fun invoke(r: Number, g: Number, b: Number): String {
        return this.receiver.gen_rgbToHex_fn(r, g, b)
    }
}
