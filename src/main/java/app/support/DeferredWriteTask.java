/*
 * Runnable that, when run, removes the given handler from the given pipeline, so the removal can
 * be scheduled for later.
 */
package app.support;

public class DeferredWriteTask implements Runnable {
    final ChannelContext2 owner;
    final Pipeline writer;
    final PooledChannelHandler message;

    DeferredWriteTask(ChannelContext2 handshaker, Pipeline pipeline, PooledChannelHandler pooledChannelHandler) {
        this.owner = handshaker;
        this.writer = pipeline;
        this.message = pooledChannelHandler;
    }

    @Override
    public void run() {
        this.writer.remove(this.message);
    }
}
