package app.support;

import java.net.InetAddress;

/**
 * Defers one resolve call to whichever executor runs this task. The outcome is reported only
 * through the callback.
 */
public class DnsResolveTask implements Runnable {
    final HostResolver resolver;
    final InetAddress address;
    final OperationPromise callback;

    DnsResolveTask(HostResolver resolver, InetAddress address, OperationPromise callback) {
        this.resolver = resolver;
        this.address = address;
        this.callback = callback;
    }

    @Override
    public void run() {
        resolver.resolve(address, callback);
    }
}
