/*
 * Lazily builds one DefaultResolver over this resolver and its executor, using double-checked
 * locking so concurrent first callers share a single instance; build returns that same instance.
 */
package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public abstract class AddressResolver extends NameResolverBase<InetAddress> {
    /**
     * Volatile so an instance published inside the synchronized block is seen by threads that read
     * it without locking.
     */
    private volatile AddressResolver2<InetSocketAddress> resolvedAddresses;

    public AddressResolver(TaskExecutor2 executor) {
        super(executor);
    }

    public AddressResolver2<InetSocketAddress> getResolvedAddresses() {
        AddressResolver2<InetSocketAddress> resolver = resolvedAddresses;
        if (resolver == null) {
            synchronized (this) {
                resolver = resolvedAddresses;
                if (resolver == null) {
                    resolver = new DefaultResolver(executor(), this);
                    resolvedAddresses = resolver;
                }
            }
        }

        return resolver;
    }

    /**
     * The name its resolver group gives getResolvedAddresses.
     */
    public AddressResolver2<InetSocketAddress> build() {
        return getResolvedAddresses();
    }
}
