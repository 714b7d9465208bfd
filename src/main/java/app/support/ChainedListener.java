/*
 * Completion listener that forwards each completed future to two listeners in turn.
 */
package app.support;

/**
 * Chain of two listeners.
 */
public class ChainedListener implements CompletionListener2 {

    final SessionBridge owner;
    final CompletionListener2 first;
    final CompletionListener2 second;

    ChainedListener(
            SessionBridge owner,
            CompletionListener2 first,
            CompletionListener2 second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        try {
            first.operationComplete(future);
        } finally {
            second.operationComplete(future);
        }
    }
}
