/*
 * Listens for a channel future to complete. When the future has failed, it asks the
 * SpdyFlowController to send a go-away for the stored request at Severity.LEVEL_TWO.
 */
package app.support;

public class ResultDispatchListener implements CompletionListener2 {

    final SpdyFlowController owner;
    final ChannelContext3 request;

    ResultDispatchListener(SpdyFlowController owner, ChannelContext3 request) {
        this.owner = owner;
        this.request = request;
    }


    @Override
    public void operationComplete(ChannelFutureExt result) throws Exception {
        // Only a failed result is passed on to the owner.
        if (!result.isSuccess()) {
            owner.sendGoAway(request, Severity.LEVEL_TWO);
        }
    }

}
