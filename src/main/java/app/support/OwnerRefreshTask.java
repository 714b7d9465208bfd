/*
 * Runnable that calls refresh on the AbstractTask it was built with, once for each run.
 */
package app.support;

public class OwnerRefreshTask implements Runnable {
    final AbstractTask owner;

    OwnerRefreshTask(AbstractTask task) {
        owner = task;
    }

    @Override
    public void run() {
        owner.refresh();
    }
}
