package app.support;

import io.netty.util.collection.IntObjectHashMap;
import io.netty.util.collection.IntObjectMap;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The queries in flight, per name server (netty's DnsQueryContextManager): each query context
 * gets an id that no other open query to the same server holds, and gives it back when it is done.
 */
final class NameServerList {
    private static final int MAX_ID = 0xFFFF;

    private final Map<InetSocketAddress, QueryIds> map = new HashMap<>();

    /**
     * Returns the id given to the context, or -1 when every id for this server is in use.
     */
    int add(InetSocketAddress nameServerAddress, DnsResolveContext context) {
        return getOrCreate(nameServerAddress).add(context);
    }

    DnsResolveContext get(InetSocketAddress nameServerAddress, int id) {
        QueryIds ids = getExisting(nameServerAddress);
        return ids == null ? null : ids.get(id);
    }

    DnsResolveContext remove(InetSocketAddress nameServerAddress, int id) {
        QueryIds ids = getExisting(nameServerAddress);
        return ids == null ? null : ids.remove(id);
    }

    private QueryIds getExisting(InetSocketAddress nameServerAddress) {
        synchronized (map) {
            return map.get(nameServerAddress);
        }
    }

    private QueryIds getOrCreate(InetSocketAddress nameServerAddress) {
        synchronized (map) {
            QueryIds ids = map.get(nameServerAddress);
            if (ids == null) {
                ids = new QueryIds();
                map.put(nameServerAddress, ids);
            }
            return ids;
        }
    }

    /**
     * The open queries to one name server by id. Ids are picked at random, so a reply cannot be
     * matched to a query by guessing the next id.
     */
    private static final class QueryIds {
        private final IntObjectMap<DnsResolveContext> contexts = new IntObjectHashMap<>();

        synchronized int add(DnsResolveContext context) {
            if (contexts.size() > MAX_ID) {
                return -1;
            }
            int id = ThreadLocalRandom.current().nextInt(MAX_ID + 1);
            while (contexts.containsKey(id)) {
                id = (id + 1) & MAX_ID;
            }
            contexts.put(id, context);
            return id;
        }

        synchronized DnsResolveContext get(int id) {
            return contexts.get(id);
        }

        synchronized DnsResolveContext remove(int id) {
            return contexts.remove(id);
        }
    }
}
