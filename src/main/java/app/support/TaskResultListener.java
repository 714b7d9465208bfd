/*
 * Listener that, when the watched future fails, asks the SPDY flow controller to send a go-away on
 * the stored context with Severity.LEVEL_TWO; a success does nothing.
 */
package app.support;

public class TaskResultListener implements CompletionListener2 {

    final SpdyFlowController controller;
    final ChannelContext3 context;

    TaskResultListener(SpdyFlowController controller, ChannelContext3 ctx) {
        this.controller = controller;
        this.context = ctx;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        if (!future.isSuccess()) {
            controller.sendGoAway(context, Severity.LEVEL_TWO);
        }
    }
}
