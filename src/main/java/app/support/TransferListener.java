/*
 * Callback contract for a transfer's start, progress, errors, hand-off to another listener, and
 * priority.
 */
package app.support;

public interface TransferListener {

    void onStart();

    void onProgress(ChannelContext3 ctx, int size);

    void onError(ChannelContext3 ctx, Throwable throwable);

    boolean onSwitch(ChannelContext3 ctx, TransferListener next);

    int getPriority();
}
