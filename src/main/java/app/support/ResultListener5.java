/*
 * Completion listener that marks the target promise successful whenever the observed future
 * completes, without looking at that future's outcome.
 */
package app.support;

public class ResultListener5 implements CompletionListener2 {

    ResultListener5(SessionOwner parentWrapper, ChannelPromise channelEventCallback) {
        this.owner = parentWrapper;
        this.target = channelEventCallback;
    }

    final SessionOwner owner;
    final ChannelPromise target;


    @Override
    public  void operationComplete(ChannelFutureExt future) {
        target.setSuccess();
    }
}
