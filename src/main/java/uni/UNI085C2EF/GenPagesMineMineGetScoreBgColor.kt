/*
 * Adapts a GenPagesMineMine to Function1, returning gen_getScoreBgColor_fn's string for a score.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineGetScoreBgColor (val receiver: GenPagesMineMine) : Function1<Number, String> {
    override fun invoke(score: Number): String {
        return receiver.gen_getScoreBgColor_fn(score)
    }
}
