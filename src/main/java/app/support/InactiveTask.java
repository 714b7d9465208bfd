package app.support;

/** Fires channelInactive after a disconnect left the channel inactive. */
final class InactiveTask implements Runnable {
    final AbstractChannelUnsafe unsafe;

    InactiveTask(AbstractChannelUnsafe unsafe) {
        this.unsafe = unsafe;
    }

    @Override
    public void run() {
        unsafe.config.pipeline.fireChannelInactive();
    }
}
