/*
 * Stateless singleton BootstrapConfig: the use methods return this same instance so calls still
 * chain, and start, setTimeout, fail and connectTo ignore their arguments and do nothing, leaving
 * any passed future untouched.
 */
package app.support;

import java.net.InetSocketAddress;
import java.util.List;

public final class NoOpListener3 implements BootstrapConfig {
    static final NoOpListener3 INSTANCE = new NoOpListener3();

    private NoOpListener3() { }

    @Override
    public BootstrapConfig useHandler(TypeCode handler) {
        return this;
    }

    @Override
    public BootstrapConfig useOptions(TimestampSource options) {
        return this;
    }

    @Override
    public BootstrapConfig useAddresses(List<InetSocketAddress> addresses) {
        return this;
    }

    @Override
    public void start() { }

    @Override
    public void setTimeout(int millis) { }

    @Override
    public void fail(Throwable cause) { }

    @Override
    public void connectTo(InetSocketAddress address, ChannelFutureExt future) { }
}
