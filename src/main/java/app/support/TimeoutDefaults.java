/*
 * Holds package constants: a five-minute timeout expressed in nanoseconds, and one shared
 * DefaultItemLookup handler.
 */
package app.support;

import java.util.concurrent.TimeUnit;

public final class TimeoutDefaults {
    static final long IDLE_TIMEOUT_NANOS = TimeUnit.MINUTES.toNanos(5);
    static final ItemLookup DEFAULT_HANDLER = new DefaultItemLookup();

    private TimeoutDefaults() {
    }
}
