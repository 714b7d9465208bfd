/*
 * Holds two fixed lists of two DNS server addresses each, resolved once in the static initializer
 * and returned as-is by the two getters. A failure in InetAddress.getByName is thrown unchanged
 * through rethrow. A checked exception such as UnknownHostException therefore ends class
 * initialization with ExceptionInInitializerError.
 */
package app.support;

import java.net.InetAddress;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DnsServers {
    private static final List<InetAddress> primaryServers;
    private static final List<InetAddress> secondaryServers;

    static {
        try {
            primaryServers = CollectionsKt.listOf(new InetAddress[]{InetAddress.getByName(StringTable.decode(69780)), InetAddress.getByName(StringTable.decode(69781))});
            secondaryServers = CollectionsKt.listOf(new InetAddress[]{InetAddress.getByName(StringTable.decode(69782)), InetAddress.getByName(StringTable.decode(69783))});
        } catch (Throwable local) {
            throw rethrow(local);
        }
    }

    public static final List<InetAddress> getSecondaryDnsServers() {
        return secondaryServers;
    }

    public static final List<InetAddress> getPrimaryDnsServers() {
        return primaryServers;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast never fails and the original throwable is
        // thrown as-is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
