package app.support;

public class OwnerResultListener implements CompletionListener2 {
    final SessionBridge owner;
    final ChannelContext3 job;

    OwnerResultListener(SessionBridge owner, ChannelContext3 job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        // Delegates to the owner's closeConnectionOnError, passing the job captured at construction.
        this.owner.closeConnectionOnError(this.job, future);
    }
}
