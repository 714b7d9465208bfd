package app.support;

/**
 * Decrements the sender's pending count when a task completes and hands the
 * result back to the sender together with its index.
 */
public class SenderCompletionListener implements CompletionListener2 {
        final Sender sender;

        final int index;

        SenderCompletionListener(final Sender sender, final int index) {
            this.sender = sender;
            this.index = index;
        }

        @Override
        public void operationComplete(ChannelFutureExt future) {
            // The count is lowered before the result is passed on, so the callee already sees the
            // reduced count.
            sender.pendingCount --;
            Sender.access$4600(sender, future, index);
        }
}
