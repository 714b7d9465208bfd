package app.support;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherHolder implements HeaderSink {
    public static CoroutineDispatcher getDefaultDispatcher() {
        // Returns the dispatcher from IoDispatcher.instance.getIo(), checked for null first.
        return (CoroutineDispatcher)NullChecks.checkNotNull(IoDispatcher.instance.getIo());
    }
}
