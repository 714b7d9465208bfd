/*
 * Wraps the owner's load call as a Runnable, so each run triggers one load.
 */
package app.support;

public class CancelRunnable implements Runnable {

    final LoaderHolder owner;

    CancelRunnable(LoaderHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.load();
    }
}
