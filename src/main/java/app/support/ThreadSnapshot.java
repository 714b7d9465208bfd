/*
 * Read-only view of one thread's identity, state, flags, CPU time and stack trace.
 */
package app.support;

public interface ThreadSnapshot {
    long getCpuTime();

    int getId();

    String getName();

    Thread.State getState();

    StackTraceElement[] getStackTrace();

    boolean isAlive();

    boolean isDaemon();

    boolean isInterrupted();
}
