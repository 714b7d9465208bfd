/*
 * Fans one channel context's outcome out to its queued ResultHandlers in queue order: success
 * calls handle with the context and maxPending, failure calls fail with the throwable.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ResponseDispatcher {
    final ChannelContext3 context;
    final Queue<ResultHandler> listeners = new ArrayDeque<>(2);
    final int maxPending;

    ResponseDispatcher(ChannelContext3 context, int maxPending) {
        this.context = context;
        this.maxPending = maxPending;
    }

    void notifySuccess() {
        for (ResultHandler it : listeners) {
            it.handle(context, maxPending);
        }
    }

    void notifyFailure(Throwable throwable) {
        for (ResultHandler it : listeners) {
            it.fail(throwable);
        }
    }
}
