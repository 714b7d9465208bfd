package app.support;

/**
 * One queued request of {@link BackgroundRunner}: run {@code task} once {@code thread} has ended
 * ({@code schedule} true), or stop watching that pair ({@code schedule} false).
 */
final class WatchEntry {
    final Thread thread;
    final Runnable task;
    final boolean schedule;

    WatchEntry(Thread thread, Runnable task, boolean schedule) {
        this.thread = thread;
        this.task = task;
        this.schedule = schedule;
    }

    @Override
    public int hashCode() {
        return thread.hashCode() ^ task.hashCode();
    }

    /**
     * Entries for the same thread and task are equal, so a cancel request removes the watched one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WatchEntry)) {
            return false;
        }
        WatchEntry that = (WatchEntry) obj;
        return thread == that.thread && task == that.task;
    }
}
