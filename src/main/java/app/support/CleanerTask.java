package app.support;

/**
 * The body of the cleaner thread that {@link CleanerRegistry#register} starts: while registered
 * references remain, it waits on the reference queue (up to {@link CleanerRegistry#referenceLimit}
 * ms at a time) and runs the cleanup of each reference whose object was collected. When none
 * remain it marks the cleaner stopped, and keeps going only if a new registration came in meanwhile
 * and it wins the restart.
 */
final class CleanerTask implements Runnable {

    CleanerTask() {
    }

    @Override
    public void run() {
        boolean interrupted = false;
        for (;;) {
            while (!CleanerRegistry.cleanables.isEmpty()) {
                final CleanupReference reference;
                try {
                    reference = (CleanupReference) CleanerRegistry.referenceQueue.remove(CleanerRegistry.referenceLimit);
                } catch (InterruptedException ex) {
                    interrupted = true;
                    continue;
                }
                if (reference != null) {
                    try {
                        reference.runCleanup();
                    } catch (Throwable ignored) {
                        // a failing cleanup must not stop the cleaner
                    }
                    CleanerRegistry.cleanables.remove(reference);
                }
            }
            CleanerRegistry.started.set(false);
            if (CleanerRegistry.cleanables.isEmpty() || !CleanerRegistry.started.compareAndSet(false, true)) {
                break;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
