/*
 * Cycles through a fixed list of socket addresses, handing out one per getAddress call and
 * returning to the start after the last. The current position is the only mutable state.
 * getFallback copies the list reference and the current position into a new instance, and from
 * then on each instance advances on its own over the shared list. getPort reports the number of
 * addresses, not a port.
 */
package app.support;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.List;

public final class RoundRobinAddresses implements SocketEndpoint2 {

    private final List<? extends InetSocketAddress> addresses;
    private int index;

    /**
     * The list must be non-empty and the index must lie inside it; otherwise getAddress throws
     * IndexOutOfBoundsException.
     */
    RoundRobinAddresses(List<? extends InetSocketAddress> addresses, int index) {
        this.addresses = addresses;
        this.index = index;
    }

    static String formatAddresses(String defaultValue, int length, Collection<? extends InetSocketAddress> addresses) {
        // The initial capacity assumes about 16 characters per address, and the builder grows if
        // the text is longer.
        StringBuilder paramBuilder = new StringBuilder(defaultValue.length() + 2 + addresses.size() * 16);
        paramBuilder.append(defaultValue);
        paramBuilder.append(StringTable.decode(74406));
        paramBuilder.append(length);
        paramBuilder.append(StringTable.decode(74407));
        for (InetSocketAddress address : addresses) {
            paramBuilder.append(address).append(StringTable.decode(74408));
        }
        // Drops the separator after the last address
        paramBuilder.setLength(paramBuilder.length() - 2);
        paramBuilder.append(StringTable.decode(74409));
        return paramBuilder.toString();
    }

    @Override
    public RoundRobinAddresses getFallback() {
        return new RoundRobinAddresses(addresses, index);
    }

    @Override
    public int getPort() {
        return addresses.size();
    }

    @Override
    public InetSocketAddress getAddress() {
        int index = this.index;
        InetSocketAddress address = addresses.get(index);
        // For example, with three addresses and index 2, the address at 2 is returned and the
        // index wraps to 0.
        int nextIndex = index + 1;
        if (nextIndex < addresses.size()) {
            this.index = nextIndex;
        } else {
            this.index = 0;
        }
        return address;
    }

    @Override
    public String toString() {
        // The current index is printed, so the text shows which address comes next.
        return formatAddresses(StringTable.decode(74410), index, addresses);
    }
}
