package app.support;

import java.nio.channels.ClosedChannelException;

public class ClosedChannelTask implements Runnable {
    final StreamChannelBase owner;

    final ClosedChannelException cause;

    ClosedChannelTask(StreamChannelBase owner, ClosedChannelException cause) {
        this.owner = owner;
        this.cause = cause;
    }

    /**
     * Defers passing the close cause to the owner until the task is run.
     */
    @Override
    public void run() {
        StreamChannelBase.access$4900(this.owner, this.cause);
    }
}
