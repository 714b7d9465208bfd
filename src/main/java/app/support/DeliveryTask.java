/*
 * Runnable that asks the BlockWriter to finish with its own context and the stored promise, then
 * ties the future that finish returns to that same promise through FutureCallbacks.
 */
package app.support;

public class DeliveryTask implements Runnable {
    final BlockWriter sender;
    final ChannelPromise callback;

    DeliveryTask(BlockWriter sender, ChannelPromise callback) {
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public void run() {
        BlockWriter blockWriter = this.sender;
        FutureCallbacks.addCallback(blockWriter.finish(blockWriter.context(), this.callback), this.callback);
    }
}
