/*
 * Weak reference enqueued on CleanerRegistry.referenceQueue that carries a cleanup Runnable; get
 * always returns null, and clear also drops the reference from CleanerRegistry.cleanables.
 */
package app.support;

import java.lang.ref.WeakReference;

public final class CleanupReference extends WeakReference<Object> {
    private final Runnable cleanup;

    CleanupReference(Object referent, Runnable cleanup) {
        super(referent, CleanerRegistry.referenceQueue);
        this.cleanup = cleanup;
    }

    void runCleanup() {
        cleanup.run();
    }

    @Override
    public Thread get() {
        return null;
    }

    @Override
    public void clear() {
        CleanerRegistry.cleanables.remove(this);
        super.clear();
    }
}
