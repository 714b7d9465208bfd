package app.support;

/**
 * Holds the owner and promise so TaskOwner.access$4600 runs with them only when run() is called.
 */
public class OwnerRunnable implements Runnable {
    final TaskOwner owner;

    OwnerRunnable(TaskOwner taskOwner, PendingPromise pendingPromise) {
        this.owner = taskOwner;
        this.payload = pendingPromise;
    }

    
    final PendingPromise payload;
  
    @Override
    public void run() {
        TaskOwner.access$4600(this.owner, this.payload);
   
    }
}
