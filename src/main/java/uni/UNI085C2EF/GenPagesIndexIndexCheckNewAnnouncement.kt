/*
 * Adapts a GenPagesIndexIndex into a () -> Unit value, so invoke() runs
 * gen_checkNewAnnouncement_fn on the receiver bound at construction.
 */
package uni.UNI085C2EF

internal class GenPagesIndexIndexCheckNewAnnouncement : Function0<Unit> {
    private var receiver: GenPagesIndexIndex;
    constructor(receiver: GenPagesIndexIndex) {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_checkNewAnnouncement_fn();
    }
}
