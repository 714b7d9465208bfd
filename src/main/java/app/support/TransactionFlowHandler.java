package app.support;

public class TransactionFlowHandler extends NoOpListener {

    TransactionFlowHandler(FlowWindowController owner) {
        this.owner = owner;
    }

    @Override
    public void onStreamAdded(Context3 ctx) {
        // Each new stream gets its own state, stored on the context under owner.connection.
        ctx.setProperty(owner.connection, new StreamState(owner, ctx));
    }

    @Override
    public void onStreamClosed(Context3 ctx) {
        // Closing a stream cancels the state that was attached when it was added.
        owner.stateOf(ctx).cancel();
    }

    final FlowWindowController owner;
}
