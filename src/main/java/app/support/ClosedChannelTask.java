/*
 * A Runnable that, when run, makes its owner channel fail its pending writes with the
 * ClosedChannelException captured at construction.
 */
package app.support;

import java.nio.channels.ClosedChannelException;

public class ClosedChannelTask implements Runnable {
    final AbstractEpollStreamChannel owner;

    final ClosedChannelException cause;

    ClosedChannelTask(AbstractEpollStreamChannel owner, ClosedChannelException cause) {
        this.owner = owner;
        this.cause = cause;
    }

    @Override
    public void run() {
        this.owner.failPendingWrites(this.cause);
    }
}
