package uni.UNI085C2EF

/**
 * Wraps gen_copyId_fn so the page's method can be passed as Function0.
 */
internal class GenPagesMineMineCopyId(receiver: GenPagesMineMine) : Function0<Unit> {
    private var receiver: GenPagesMineMine
    init{
        this.receiver = receiver
    }
    override fun invoke() {
        return this.receiver.gen_copyId_fn()
    }
}
