package app.support;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * The queries in flight, per name server (netty's DnsQueryContextManager): each query context
 * gets an id from its server's {@link SlotTable} that no other open query to that server holds,
 * and gives it back when it is done.
 */
final class NameServerList {
    private final Map<InetSocketAddress, SlotTable> map = new HashMap<>();

    /**
     * Returns the id given to the context, or -1 when every id for this server is in use.
     */
    int add(InetSocketAddress nameServerAddress, DnsResolveContext context) {
        return getOrCreate(nameServerAddress).add(context);
    }

    DnsResolveContext get(InetSocketAddress nameServerAddress, int id) {
        SlotTable contexts = getExisting(nameServerAddress);
        return contexts == null ? null : contexts.get(id);
    }

    DnsResolveContext remove(InetSocketAddress nameServerAddress, int id) {
        SlotTable contexts = getExisting(nameServerAddress);
        return contexts == null ? null : contexts.remove(id);
    }

    private SlotTable getExisting(InetSocketAddress nameServerAddress) {
        synchronized (map) {
            return map.get(nameServerAddress);
        }
    }

    private SlotTable getOrCreate(InetSocketAddress nameServerAddress) {
        synchronized (map) {
            SlotTable contexts = map.get(nameServerAddress);
            if (contexts == null) {
                contexts = new SlotTable();
                map.put(nameServerAddress, contexts);
            }
            return contexts;
        }
    }
}
