package app.support;

/**
 * Invokes an accessor on its owner with a null argument.
 */
public class ResetStateTask implements Runnable {
    final ChannelReadOwner owner;

    ResetStateTask(ChannelReadOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Passes null to the owner's accessor, and the owner decides what null means.
        ChannelReadOwner.access$5500(owner, null);
    }
}
