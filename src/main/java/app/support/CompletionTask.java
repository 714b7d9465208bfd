package app.support;

public class CompletionTask implements Runnable {
    final BoundedChannelPool owner;
    final BatchListener target;
    /**
     * Hands the target to the pool when run.
     *
     * @param owner
     * @param target
     */
    CompletionTask(BoundedChannelPool owner, BatchListener target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        owner.doAcquire((BatchListener<NetworkChannel2>) target);
    }
}
