package app.support;

/** Fires channelActive after a bind made the channel active. */
final class ActiveTask implements Runnable {
    final AbstractChannelUnsafe unsafe;

    ActiveTask(AbstractChannelUnsafe unsafe) {
        this.unsafe = unsafe;
    }

    @Override
    public void run() {
        unsafe.config.pipeline.fireChannelActive();
    }
}
