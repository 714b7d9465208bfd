/*
 * When run, acts only if the owner's session is active: it closes the owner's callback, then sets
 * the nested owner's stopped flag.
 */
package app.support;

public class DeferredStopTask implements Runnable {
    final TaskOwner owner;

    DeferredStopTask(TaskOwner task_owner) {
        this.owner = task_owner;
    }

    @Override
    public void run() {
        if (this.owner.session.isActive()) {
            this.owner.callback.close();
            this.owner.owner.stopped = true;
        }
    }
}
