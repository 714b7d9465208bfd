package app.support;

public class DispatchTask3 implements Runnable {
    final NioSocketChannel owner;
    final ChannelPromise result;

    DispatchTask3(NioSocketChannel owner, ChannelPromise result) {
        this.owner = owner;
        this.result = result;
    }

    /**
     * Deregisters the owning channel through its unsafe, passing result as the promise of the
     * deregistration.
     */
    @Override
    public void run() {
        ((BaseUnsafe) this.owner.unsafe()).deregister(this.result);
    }
}
