/*
 * Keeps flow-window state for each stream. An added stream gets a new OutboundWindowState under
 * the owner's connection key, and closing the stream cancels that state.
 */
package app.support;

public class TransactionFlowHandler extends NoOpListener {

    TransactionFlowHandler(FlowWindowController owner) {
        this.owner = owner;
    }

    @Override
    public void onStreamAdded(Http2Stream2 ctx) {
        ctx.setProperty(owner.connection, new OutboundWindowState(owner, ctx));
    }

    @Override
    public void onStreamClosed(Http2Stream2 ctx) {
        owner.stateOf(ctx).cancel();
    }

    final FlowWindowController owner;
}
