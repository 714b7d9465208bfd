/*
 * Mutable holder for three independent flags: cancelled, finished and flushed. Each stays false
 * until set. The setters do no checks, and nothing in the class guards access across threads.
 */
package app.support;

public final class StreamFlags {
    private boolean cancelled;
    private boolean finished;
    private boolean flushed;

    public final void setFlushed(boolean flushed) {
        this.flushed = flushed;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final boolean isFlushed() {
        return this.flushed;
    }

    public final void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public final boolean isFinished() {
        return this.finished;
    }
}
