/*
 * Resolves host names for AddressResolver by calling SocketUtils and completing the given promise
 * instead of returning a value. doResolve completes with one address, and doResolveAll completes
 * with the returned array wrapped as a list. Only UnknownHostException becomes a failed promise;
 * any other exception propagates to the caller.
 */
package app.support;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * An {@link AddressResolver} that resolves host names through {@link SocketUtils}.
 */
public class HostNameResolver extends AddressResolver {

    public HostNameResolver(TaskExecutor2 executor) {
        super(executor);
    }

    @Override
    public void doResolveAll(String inetHost, BatchListener<List<InetAddress>> promise) throws Exception {
        try {
            promise.setSuccess(Arrays.asList(SocketUtils.resolveAllHosts(inetHost)));
        } catch (UnknownHostException e) {
            promise.setFailure(e);
        }
    }

    @Override
    public void doResolve(String inetHost, BatchListener<InetAddress> promise) throws Exception {
        try {
            promise.setSuccess(SocketUtils.resolveHost(inetHost));
        } catch (UnknownHostException e) {
            promise.setFailure(e);
        }
    }
}
