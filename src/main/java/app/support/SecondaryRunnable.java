package app.support;

public class SecondaryRunnable implements Runnable {
    final ShutdownTasks owner;

    SecondaryRunnable(ShutdownTasks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Requests a read at the owner's host every time it runs (netty's invokeReadTask).
        DispatchEvent.invokeRead(owner.host);
    }
}
