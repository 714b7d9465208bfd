package app.support;

import java.net.InetSocketAddress;

/**
 * One name server a referral names for a domain (netty's DnsResolveContext.AuthoritativeNameServer),
 * linked to the next one; a pinned entry is a copy made for one more address of the same server.
 */
final class DomainEntry {
    /** How many labels of the queried name the domain matched. */
    final int level;
    /** The domain the name server serves. */
    final String host;
    /** The name server's host name. */
    final String name;
    boolean pinned;
    InetSocketAddress address;
    long ttl;
    DomainEntry next;

    DomainEntry(int level, long ttl, String host, String name) {
        this.level = level;
        this.ttl = ttl;
        this.host = host;
        this.name = name;
    }

    DomainEntry(DomainEntry entry) {
        this.level = entry.level;
        this.ttl = entry.ttl;
        this.host = entry.host;
        this.name = entry.name;
        this.pinned = true;
    }

    /** A root server's entry (one label matched), which is never cached. */
    boolean isResolved() {
        return level == 1;
    }

    void pin(InetSocketAddress address, long ttl) {
        this.address = address;
        this.ttl = Math.min(this.ttl, ttl);
    }

    void setAddress(InetSocketAddress address) {
        pin(address, Long.MAX_VALUE);
    }
}
