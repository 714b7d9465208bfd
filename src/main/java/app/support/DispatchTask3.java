/*
 * Runnable that, when run, asks the owning channel's unsafe to deregister it, passing along the
 * captured promise.
 */
package app.support;

public class DispatchTask3 implements Runnable {
    final TcpSocketChannel owner;
    final ChannelPromise result;

    DispatchTask3(TcpSocketChannel owner, ChannelPromise result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ((AbstractChannelUnsafe) this.owner.unsafe()).deregister(this.result);
    }
}
