/*
 * Shared stateless singleton resolver listener: a resolved result is only wrapped, never stored,
 * and clear has nothing to remove.
 */
package app.support;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

/**
 * Resolver that keeps nothing. resolveAll always returns an empty list, isResolvable returns false and
 * onError returns null.
 */
public final class NoOpLookupResolver implements ResolverListener {

    public static final NoOpLookupResolver INSTANCE = new NoOpLookupResolver();

    private NoOpLookupResolver() {
    }

    @Override
    public AddressResult2 onResolved(String str, TimeRecord[] records, InetAddress inetAddress, long j, BufferProvider nameResolverCallback) {
        // Ignores the name, records, long value and callback, and wraps only the given address in
        // a new ResolvedAddress on each call.
        return new ResolvedAddress(inetAddress);
    }

    @Override
    public List<? extends AddressResult2> resolveAll(String str, TimeRecord[] records) {
        return Collections.emptyList();
    }

    @Override
    public boolean isResolvable(String str) {
        return false;
    }

    @Override
    public void clear() {
    }

    @Override
    public AddressResult2 onError(String str, TimeRecord[] records, Throwable th, BufferProvider nameResolverCallback) {
        return null;
    }

    @Override
    public String toString() {
        // Prints the simple class name, so every use of INSTANCE prints the same text.
        return NoOpLookupResolver.class.getSimpleName();
    }
}
