package app.support;

/**
 * Runnable that passes the stored flag for outer to AbstractNioChannel.applyReadPending.
 */
public class DelayedInvoker implements Runnable {

    final AbstractNioChannel outer;
    final boolean flag;

    DelayedInvoker(AbstractNioChannel outer, boolean p) {
        this.outer = outer;
        flag = p;
    }

    @Override
    public void run() {
        outer.applyReadPending(flag);
    }
}
