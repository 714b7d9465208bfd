/*
 * Checks a map of peer addresses to key bytes and applies it to an epoll channel's socket. First
 * every entry is checked. Then addresses in the current set but absent from the new map get their
 * key cleared with null. Finally each map entry is set on the socket. The returned collection
 * lists exactly the addresses that were just given a key.
 */
package app.support;

import io.netty.channel.epoll.Native;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class AddressMapUtil {
    private AddressMapUtil() {
    }

    static Collection<InetAddress> applyAddresses(AbstractEpollChannel channel,
            Collection<InetAddress> currentAddresses,
            Map<InetAddress, byte[]> addresses) throws IOException {
        Preconditions2.checkNotNull(channel, StringTable.decode(32670));
        Preconditions2.checkNotNull(currentAddresses, StringTable.decode(32671));
        Preconditions2.checkNotNull(addresses, StringTable.decode(32672));

        // All entries are checked before any socket change. A null address, a null key, or a key
        // longer than Native.TCP_MD5SIG_MAXKEYLEN therefore throws while the socket is still
        // untouched.
        for (Map.Entry<InetAddress, byte[]> entry : addresses.entrySet()) {
            byte[] hash = entry.getValue();
            Preconditions2.checkArgumentNotNull(entry.getKey(), StringTable.decode(32673));
            Preconditions2.checkArgumentNotNull(hash, entry.getKey().toString());
            if (hash.length > Native.TCP_MD5SIG_MAXKEYLEN) {
                throw new IllegalArgumentException(StringTable.decode(32674) + entry.getKey() +
                        StringTable.decode(32675) + Native.TCP_MD5SIG_MAXKEYLEN + ")");
            }
        }

        // Stale addresses are cleared before the empty check. An empty map therefore removes every
        // key in currentAddresses and returns an empty set.
        for (InetAddress address : currentAddresses) {
            if (!addresses.containsKey(address)) {
                channel.socket.setAddressKey(address, null);
            }
        }

        if (addresses.isEmpty()) {
            return Collections.emptySet();
        }

        // Sized to the map, since every entry is applied and added exactly once.
        Collection<InetAddress> filteredAddresses = new ArrayList<InetAddress>(addresses.size());
        for (Map.Entry<InetAddress, byte[]> entry : addresses.entrySet()) {
            InetAddress address = entry.getKey();
            EpollSocket socket = channel.socket;
            socket.setAddressKey(address, entry.getValue());
            filteredAddresses.add(entry.getKey());
        }
        return filteredAddresses;
    }
}
