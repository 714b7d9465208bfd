package app.support;

/**
 * Keeps the owner, request and stream so the owner's processRstStreamWriteResult can run when the
 * operation completes.
 */
public class OwnerDelegatingListener implements CompletionListener2 {
    final SessionBridge owner;
    final ChannelContext3 request;
    final Http2Stream2 listener;

    OwnerDelegatingListener(SessionBridge owner, ChannelContext3 request, Http2Stream2 listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        owner.processRstStreamWriteResult(request, listener, future);
    }
}
