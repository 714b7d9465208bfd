package app.support;

import io.netty.util.concurrent.FastThreadLocal;

/**
 * Wraps a thread's task so that the thread's per-thread values ({@link FastThreadLocal}) are
 * dropped when the task ends.
 */
final class SafeRunnable implements Runnable {
    private final Runnable runnable;

    private SafeRunnable(Runnable runnable) {
        this.runnable = Preconditions2.checkNotNull(runnable, "runnable");
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            FastThreadLocal.removeAll();
        }
    }

    static Runnable wrap(Runnable runnable) {
        return runnable instanceof SafeRunnable ? runnable : new SafeRunnable(runnable);
    }
}
