package app.support;

/**
 * The cache of CNAME mappings a DNS resolve context consults (netty's DnsCnameCache), written from
 * its no-op implementation {@link NoopListener}: lookup gives the cached target of a host name or
 * null, onUpdate stores a target with its TTL and the event loop that expires it, contains drops a
 * host name's mapping and tells whether there was one, reset drops them all.
 */
public interface DnsCnameCache {
    String lookup(String hostname);

    void onUpdate(String hostname, String cname, long originalTtl, BufferProvider loop);

    boolean contains(String hostname);

    void reset();
}
