/*
 * Background loop that runs a task once each watched thread has ended. Each round drains
 * BackgroundRunner's shared queue: an entry with schedule set joins the local pending list, and
 * one without is removed from it. It then runs and drops the tasks of ended threads and sleeps one
 * second. When both the list and the queue are empty, it clears BackgroundRunner.started and
 * exits, unless a new entry arrived meanwhile and it can set started back to true.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public final class ThreadWatcher implements Runnable {

    // Runs and drops the tasks of entries whose thread has ended
    private void runFinishedTasks() {
        final List<WatchEntry> pending = this.pending;
        // The index advances only when nothing was removed, because remove shifts later entries
        // down one place.
        for (int i = 0; i < pending.size(); ) {
            WatchEntry entry = pending.get(i);
            if (!entry.thread.isAlive()) {
                pending.remove(i);
                try {
                    entry.task.run();
                } catch (Throwable ex) {
                    BackgroundRunner.LOG.warn(StringTable.decode(83624), ex);
                }
            } else {
                i++;
            }
        }
    }

    @Override
    public void run() {
        for (; ; ) {
            for (; ; ) {
                WatchEntry entry = BackgroundRunner.pending.poll();
                if (entry == null) {
                    break;
                }

                if (entry.schedule) {
                    pending.add(entry);
                } else {
                    pending.remove(entry);
                }
            }

            runFinishedTasks();
            for (WatchEntry entry; (entry = BackgroundRunner.pending.poll()) != null; ) {
                if (entry.schedule) {
                    pending.add(entry);
                } else {
                    pending.remove(entry);
                }
            }

            runFinishedTasks();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }

            if (!pending.isEmpty() || !BackgroundRunner.pending.isEmpty()) {
                continue;
            }

            BackgroundRunner.started.compareAndSet(true, false);
            if (BackgroundRunner.pending.isEmpty()) {
                break;
            }

            // If started was already set again elsewhere, this loop exits rather than run
            // alongside another.
            if (!BackgroundRunner.started.compareAndSet(false, true)) {
                break;
            }
        }
    }

    private final List<WatchEntry> pending = new ArrayList<>();

    ThreadWatcher() {
    }
}
