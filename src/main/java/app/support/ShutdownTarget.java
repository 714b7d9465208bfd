package app.support;

import java.util.concurrent.ExecutorService;

/**
 * What a {@link ShutdownListener} stops once the future it listens to completes: the executor is
 * shut down first, then the handle is closed. Written from the listener's calls ({@code shutdown()}
 * on {@code executor}, {@code close()} on {@code handle}), so the field types are the JDK's types
 * that declare them.
 */
final class ShutdownTarget {
    final ExecutorService executor;
    final AutoCloseable handle;

    ShutdownTarget(ExecutorService executor, AutoCloseable handle) {
        this.executor = executor;
        this.handle = handle;
    }
}
