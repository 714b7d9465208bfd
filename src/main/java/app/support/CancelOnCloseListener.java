/*
 * Listens for a future of NetworkChannel2 to complete and then cancels a second future held since
 * construction.
 */
package app.support;

/**
 * Cancels the linked future once the observed future completes.
 */
public class CancelOnCloseListener implements ResultFuture<NetworkChannel2> {
    final ChannelReadOwner owner;
    final PendingFuture future;

    CancelOnCloseListener(ChannelReadOwner owner, PendingFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void operationComplete(PendingFuture<NetworkChannel2> future) throws Exception {
        // The parameter shadows the field, so this.future is the future passed to the constructor,
        // whichever future has just completed.
        this.future.cancel(false);
    }
}
