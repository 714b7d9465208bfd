/*
 * Reports GlobalExecutor.INSTANCE as executor until markReady sets the volatile flag, then the one
 * VoidFutureTask supplies.
 */
package app.support;

public final class GatedChannel extends VoidFutureTask {

    private volatile boolean ready;

    public GatedChannel(NetworkChannel2 channel) {
        super(channel);
    }

    @Override
    public TaskExecutor2 executor() {
        return this.ready ? super.executor() : GlobalExecutor.INSTANCE;
    }

    void markReady() {
        this.ready = true;
    }
}
