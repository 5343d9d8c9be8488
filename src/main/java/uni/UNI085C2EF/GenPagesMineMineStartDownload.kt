/*
 * Adapts a GenPagesMineMine to Function1, handing each url string to gen_startDownload_fn.
 */
package uni.UNI085C2EF

internal class GenPagesMineMineStartDownload (val receiver: GenPagesMineMine) : Function1<String, Unit> {
    override fun invoke(url: String): Unit {
        return receiver.gen_startDownload_fn(url)
    }
}
