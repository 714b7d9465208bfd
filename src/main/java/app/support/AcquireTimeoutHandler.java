package app.support;

/**
 * Fails a waiting acquire once its timeout has passed.
 */
public class AcquireTimeoutHandler extends TimedTaskRunner {
    final BoundedChannelPool pool;
    AcquireTimeoutHandler(BoundedChannelPool owner) {
        super(owner);
        pool = owner;
    }

    @Override
    public void onTaskDue(TimeoutTask task) {
        task.pendingResult.setFailure(new BoundedChannelPool.AcquireTimeoutException());
    }


}
