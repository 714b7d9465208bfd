package app.support;

/**
 * Serves a waiting acquire once its timeout has passed: the acquire is counted and the base pool
 * hands it a channel, past the cap if need be.
 */
public class AcquireTimeoutCreateHandler extends TimedTaskRunner {

    AcquireTimeoutCreateHandler(BoundedChannelPool owner) {
        super(owner);
    }

    @Override
    public void onTaskDue(TimeoutTask task) {
        task.markActive();
        pool.queryBase(task.pendingResult);
    }
}
