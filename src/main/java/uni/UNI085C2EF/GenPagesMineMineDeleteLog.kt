package uni.UNI085C2EF

/**
 * Forwards the log and its id unchanged to gen_deleteLog_fn.
 */
internal class GenPagesMineMineDeleteLog(receiver: GenPagesMineMine) : Function2<LogData__2, Number, Unit> {
    private var receiver: GenPagesMineMine
    init{
        this.receiver = receiver
    }
    override fun invoke(log: LogData__2, id: Number) {
        return this.receiver.gen_deleteLog_fn(log, id)
    }
}
