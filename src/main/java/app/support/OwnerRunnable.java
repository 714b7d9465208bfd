package app.support;

/**
 * Holds the owner and promise so AbstractSocketChannel.executeTask runs with them only when run() is called.
 */
public class OwnerRunnable implements Runnable {
    final AbstractSocketChannel owner;

    OwnerRunnable(AbstractSocketChannel taskOwner, ChannelPromise pendingPromise) {
        this.owner = taskOwner;
        this.payload = pendingPromise;
    }

    
    final ChannelPromise payload;
  
    @Override
    public void run() {
        AbstractSocketChannel.executeTask(this.owner, this.payload);
   
    }
}
