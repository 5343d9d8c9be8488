package uni.UNI085C2EF

/**
 * Wraps gen_checkUpdateForBadge_fn as a no-argument callback bound to one page.
 */
internal class GenPagesMineMineCheckUpdateForBadge(receiver: GenPagesMineMine) : Function0<Unit> {
    private var receiver: GenPagesMineMine
    init{
        this.receiver = receiver
    }
    override fun invoke() {
        return this.receiver.gen_checkUpdateForBadge_fn()
    }
}
