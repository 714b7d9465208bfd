package app.support;

/**
 * Fires the target pipeline's active event, but only when the target's close-future promise exists
 * and accepts completion here.
 */
public class ReadyCheckTask  implements Runnable {
    @Override
    public void run() {
        ChannelPromise closeFuture = this.target.closeFuture;
        // only notify the target if its pending promise is present and accepts completion
        if (closeFuture != null && closeFuture.trySuccess()) {
            this.target.metadata().fireChannelActive();
        }
    }

    final LocalChannel owner;

    ReadyCheckTask(LocalChannel owner,  LocalChannel target) {
        this.owner = owner;
        this.target = target;
    }

     final LocalChannel target;
}
