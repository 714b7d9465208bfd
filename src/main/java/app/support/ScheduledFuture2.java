package app.support;

import java.util.concurrent.ScheduledFuture;

/**
 * A PendingFuture for a task that runs after a delay or at a fixed rate.
 */
public interface ScheduledFuture2<V> extends PendingFuture<V>, ScheduledFuture<V> {
}
