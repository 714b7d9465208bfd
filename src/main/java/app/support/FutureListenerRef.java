package app.support;

import java.util.EventListener;

/**
 * Listener added to a pending future; it is called once with that future when the future
 * completes.
 */
public interface FutureListenerRef<F> extends EventListener {

    void operationComplete(F future) throws Exception;
}
