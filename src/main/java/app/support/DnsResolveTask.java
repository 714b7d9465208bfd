package app.support;

import java.net.InetAddress;

/**
 * Defers one bind (join) call to whichever executor runs this task. The outcome is reported only
 * through the callback.
 */
public class DnsResolveTask implements Runnable {
    final ChannelEndpoint resolver;
    final InetAddress address;
    final ChannelPromise callback;

    DnsResolveTask(ChannelEndpoint resolver, InetAddress address, ChannelPromise callback) {
        this.resolver = resolver;
        this.address = address;
        this.callback = callback;
    }

    @Override
    public void run() {
        resolver.join(address, callback);
    }
}
