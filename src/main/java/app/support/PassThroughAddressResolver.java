package app.support;

import java.net.SocketAddress;
import java.util.Collections;
import java.util.List;

/**
 * The resolver {@link SocketAddressChannelFactory} hands out (netty's NoopAddressResolver): every
 * address counts as resolved and is given back unchanged, on its own or as a one-element list.
 */
public final class PassThroughAddressResolver extends AbstractAddressResolver<SocketAddress> {

    public PassThroughAddressResolver(TaskExecutor2 executor) {
        super(executor);
    }

    @Override
    public boolean isAlreadyResolved(SocketAddress address) {
        return true;
    }

    @Override
    public void resolveOneInto(SocketAddress address, BatchListener<SocketAddress> promise) {
        promise.setSuccess(address);
    }

    @Override
    public void resolveInto(SocketAddress address, BatchListener<List<SocketAddress>> promise) {
        promise.setSuccess(Collections.singletonList(address));
    }
}
