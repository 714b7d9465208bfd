package app.support;

/**
 * Fires the channel inactive and deregisters it after a close that ran while the unsafe was
 * flushing, so the events do not fire in the middle of the write.
 */
final class OutputClosedTask implements Runnable {
    final AbstractChannelUnsafe unsafe;
    final boolean wasActive;

    OutputClosedTask(AbstractChannelUnsafe unsafe, boolean wasActive) {
        this.unsafe = unsafe;
        this.wasActive = wasActive;
    }

    @Override
    public void run() {
        unsafe.fireChannelInactiveAndDeregister(wasActive);
    }
}
