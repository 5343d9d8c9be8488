package uni.UNI085C2EF

/**
 * Wraps gen_fetchMyLogs_fn as a no-argument callback bound to one page.
 */
internal class GenPagesMineMineFetchMyLogs(receiver: GenPagesMineMine) : Function0<Unit> {
    private var receiver: GenPagesMineMine
    init{
        this.receiver = receiver
    }
    override fun invoke() {
        return this.receiver.gen_fetchMyLogs_fn()
    }
}
