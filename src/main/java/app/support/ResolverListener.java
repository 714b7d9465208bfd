/*
 * Callback contract for hostname resolution. Implementations turn a resolved address or an error
 * into an AddressResult2, list all results for a host, say whether a host is resolvable, and clear
 * their state.
 */
package app.support;

import java.net.InetAddress;
import java.util.List;

public interface ResolverListener {
    AddressResult2 onResolved(String hostname, TimeRecord[] previouslyLookedUp, InetAddress address, long maxTtl, BufferProvider promise);

    AddressResult2 onError(String hostname, TimeRecord[] previouslyLookedUp, Throwable cause, BufferProvider promise);

    List<? extends AddressResult2> resolveAll(String hostname, TimeRecord[] refreshTimes);

    boolean isResolvable(String hostname);

    void clear();
}
