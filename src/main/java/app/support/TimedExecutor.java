/*
 * Interface for scheduling a callback after a delay and for listing the scheduled entries.
 */
package app.support;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public interface TimedExecutor {
    Set<ScheduledEntry> getTasks();

    ScheduledEntry schedule(ThrowingConsumer callback, long delay, TimeUnit unit);
}
