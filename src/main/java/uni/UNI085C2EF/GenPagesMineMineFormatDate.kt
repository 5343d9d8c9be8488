package uni.UNI085C2EF

/**
 * Lets the page's date formatter be passed as a String-to-String function.
 */
internal class GenPagesMineMineFormatDate(receiver: GenPagesMineMine) : Function1<String, String> {
    private var receiver: GenPagesMineMine
    init{
        this.receiver = receiver
    }
    override fun invoke(date: String): String {
        return this.receiver.gen_formatDate_fn(date)
    }
}
