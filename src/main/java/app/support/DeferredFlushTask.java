package app.support;

public final class DeferredFlushTask implements Runnable {

    final ChannelReadOwner owner;

    // set once the task has started running
    boolean started;

    // set when a deferral was requested before the task started
    boolean pending;

    private final boolean keepAlive;

    DeferredFlushTask(ChannelReadOwner owner, boolean keepAlive) {
        this.owner = owner;
        this.keepAlive = keepAlive;
    }

    /**
     * Succeeds only before run has started; after that it returns false.
     */
    boolean tryDefer() {
        if (!started) {
            pending = true;
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        started = true;

        // A deferral requested before running resumes the owner's task runner for the same side.
        if (pending)
            ChannelReadOwner.deferFlush(owner, keepAlive).scheduleTasks();
    }
}
