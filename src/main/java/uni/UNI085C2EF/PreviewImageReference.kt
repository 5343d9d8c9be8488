/*
 * Exposes the receiver's gen_previewImage_fn as a function value, forwarding the url array and the
 * current number unchanged.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSArray

class PreviewImageReference(private val receiver: GenPagesInteractInteract) : (UTSArray<String>, Number) -> Unit {
    override operator fun invoke(urls: UTSArray<String>, current: Number): Unit {
        return this.receiver.gen_previewImage_fn(urls, current)
    }
}
