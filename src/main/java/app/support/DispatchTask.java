/*
 * Runnable that holds a dispatcher, an address and a promise, and calls dispatcher.unbind with the
 * address and promise when run.
 */
package app.support;

import java.net.InetAddress;

public class DispatchTask implements Runnable {

    final SctpServerTransport dispatcher;
    final InetAddress address;
    final ChannelPromise request;

    DispatchTask(final SctpServerTransport dispatcher, final InetAddress address, final ChannelPromise request) {
        this.dispatcher = dispatcher;
        this.address = address;
        this.request = request;
    }

    @Override
    public void run() {
        dispatcher.unbind(address, request);
    }
}
