package app.support;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Completes a single-address lookup of {@link JavaDnsResolver} from the list its resolver found:
 * one of the addresses, picked at random so that lookups spread over all of them; an empty list
 * fails with {@link UnknownHostException}.
 */
public class AddressListener implements ResultFuture<List<InetAddress>> {
    final JavaDnsResolver owner;
    final BatchListener<InetAddress> promise;
    final String host;

    AddressListener(JavaDnsResolver owner, BatchListener<InetAddress> promise, String host) {
        this.owner = owner;
        this.promise = promise;
        this.host = host;
    }

    @Override
    public void operationComplete(PendingFuture<List<InetAddress>> future) {
        if (!future.isSuccess()) {
            promise.setFailure(future.cause());
            return;
        }
        List<InetAddress> addresses = future.getNow();
        if (addresses.isEmpty()) {
            promise.setFailure(new UnknownHostException(host));
        } else {
            promise.setSuccess(addresses.get(JavaDnsResolver.pickRandom(addresses.size())));
        }
    }
}
