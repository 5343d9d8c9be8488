/*
 * Adapts a GenPagesMineMine to Function2, forwarding the URL array and current number, in order,
 * to gen_previewImage_fn.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSArray

internal class GenPagesMineMinePreviewImage (val receiver: GenPagesMineMine) : Function2<UTSArray<String>, Number, Unit> {
    override fun invoke(urls: UTSArray<String>, current: Number): Unit {
        return receiver.gen_previewImage_fn(urls, current)
    }
}
