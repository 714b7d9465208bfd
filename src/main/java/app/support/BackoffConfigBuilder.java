/*
 * Package-private mutable builder whose three int settings start at 1, 5 and 16; the setters
 * overwrite them as given and build packs the current values into a new Version.
 */
package app.support;

public final class BackoffConfigBuilder {
    private int attempts = 1;
    private int intervalMs = 5;
    private int limit = 16;

    BackoffConfigBuilder() {
    }

    void setAttempts(int i) {
        attempts = i;
    }
    void setIntervalMs(int i) {
        intervalMs = i;
    }
    void setLimit(int i) {
        limit = i;
    }
    Version build() {
        return new Version(attempts, intervalMs, limit);
    }
}
