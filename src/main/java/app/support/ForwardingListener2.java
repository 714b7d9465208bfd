/*
 * Completion listener bound to one Http2Stream2; it passes that stream and the completed future to
 * the owning SessionBridge's doCloseStream, whatever the future's outcome.
 */
package app.support;

public class ForwardingListener2 implements CompletionListener2 {

    final SessionBridge owner;

    final Http2Stream2 callback;

    ForwardingListener2(SessionBridge owner, Http2Stream2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void operationComplete(final ChannelFutureExt future) {
        // Completion closes the stored stream through the owner.
        owner.doCloseStream(callback, future);
    }
}
