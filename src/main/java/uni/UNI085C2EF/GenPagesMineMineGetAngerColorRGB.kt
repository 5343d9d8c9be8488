/*
 * Adapts a GenPagesMineMine to Function1, passing each anger value to gen_getAngerColorRGB_fn.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineGetAngerColorRGB (val receiver: GenPagesMineMine) : Function1<Number, RGBColor__3> {
    override fun invoke(anger: Number): RGBColor__3 {
        return receiver.gen_getAngerColorRGB_fn(anger)
    }
}
