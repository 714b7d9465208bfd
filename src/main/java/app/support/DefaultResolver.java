package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Resolves socket addresses through a name resolver (netty's InetSocketAddressResolver): the host
 * name is looked up and each address found is paired with the port asked for. Closing it closes
 * the name resolver.
 */
public class DefaultResolver extends AbstractAddressResolver<InetSocketAddress> {
    final RemoteRepository<InetAddress> nameResolver;

    public DefaultResolver(TaskExecutor2 executor, RemoteRepository<InetAddress> nameResolver) {
        super(executor, InetSocketAddress.class);
        this.nameResolver = nameResolver;
    }

    @Override
    public boolean isAlreadyResolved(InetSocketAddress address) {
        return !address.isUnresolved();
    }

    @Override
    public void resolveOneInto(final InetSocketAddress unresolvedAddress, final BatchListener<InetSocketAddress> promise)
            throws Exception {
        nameResolver.fetch(unresolvedAddress.getHostName()).addListener(new FutureListenerRef<PendingFuture<InetAddress>>() {
            @Override
            public void operationComplete(PendingFuture<InetAddress> future) {
                if (future.isSuccess()) {
                    promise.setSuccess(new InetSocketAddress(future.getNow(), unresolvedAddress.getPort()));
                } else {
                    promise.setFailure(future.cause());
                }
            }
        });
    }

    @Override
    public void resolveInto(final InetSocketAddress unresolvedAddress, final BatchListener<List<InetSocketAddress>> promise)
            throws Exception {
        nameResolver.fetchAll(unresolvedAddress.getHostName()).addListener(new FutureListenerRef<PendingFuture<List<InetAddress>>>() {
            @Override
            public void operationComplete(PendingFuture<List<InetAddress>> future) {
                if (future.isSuccess()) {
                    List<InetAddress> inetAddresses = future.getNow();
                    List<InetSocketAddress> socketAddresses = new ArrayList<InetSocketAddress>(inetAddresses.size());
                    for (InetAddress inetAddress : inetAddresses) {
                        socketAddresses.add(new InetSocketAddress(inetAddress, unresolvedAddress.getPort()));
                    }
                    promise.setSuccess(socketAddresses);
                } else {
                    promise.setFailure(future.cause());
                }
            }
        });
    }

    @Override
    public void close() {
        nameResolver.close();
    }
}
