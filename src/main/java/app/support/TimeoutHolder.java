package app.support;

/**
 * A promise that carries the point it waits for (kept as a long) and hands back the promise to
 * complete once that point is reached.
 */
public interface TimeoutHolder {
    long getTimeoutMillis();

    void setTimeoutMillis(long timeoutMillis);

    ChannelPromise markUncancellable();
}
