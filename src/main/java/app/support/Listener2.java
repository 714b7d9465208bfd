/*
 * Declares a hook for a pending-future event and a completion hook.
 */
package app.support;

public interface Listener2 {
    <T> ChannelFutureExt onEvent(PendingFuture<T> event);

    void onComplete();
}
