/*
 * Presents a Thread as a ThreadSnapshot. Each call reads the wrapped thread at that moment, so the
 * values change as the thread runs.
 */
package app.support;

public final class ThreadSnapshot2 implements ThreadSnapshot {
    ThreadSnapshot2(Thread thread) {
        this.delegate = thread;
    }

    private final Thread delegate;

    @Override
    public int getId() {
        // The long thread id is narrowed to int, so ids above Integer.MAX_VALUE wrap.
        return (int) delegate.getId();
    }

    @Override
    public boolean isDaemon() {
        return delegate.isDaemon();
    }

    @Override
    public Thread.State getState() {
        return delegate.getState();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public long getCpuTime() {
        return delegate.getId();
    }

    @Override
    public StackTraceElement[] getStackTrace() {
        return delegate.getStackTrace();
    }

    @Override
    public boolean isAlive() {
        return delegate.isAlive();
    }

    @Override
    public boolean isInterrupted() {
        return delegate.isInterrupted();
    }
}
