package app.support;

import java.util.concurrent.Callable;

/**
 * Closes the pool's idle channels through the base pool's close, as a task. It always returns
 * null.
 */
public class CloseChannelsTask implements Callable<Void> {

    final BoundedChannelPool pool;

    CloseChannelsTask(BoundedChannelPool pool) {
        this.pool = pool;
    }

    @Override
    public Void call() throws Exception {
        pool.closeBase();
        return null;
    }
}
