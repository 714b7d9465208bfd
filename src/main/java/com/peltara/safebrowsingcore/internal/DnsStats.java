/*
 * Holds three DNS counters and a list of servers as an immutable value, with equals, hashCode and
 * toString defined over all four. The list is the only reference field, and the constructor
 * rejects null for it. That is what lets equals and hashCode call servers.equals and
 * servers.hashCode without a null check. The counters accept any long, including zero or negative
 * values.
 */
package com.peltara.safebrowsingcore.internal;

import java.util.List;

public abstract class DnsStats extends SafeBrowsingStatistics.DnsStats {

    public final long packetsInspected;
    public final long hostnamesExtracted;
    public final long queriesBlocked;
    /**
     * A raw List, stored as passed and not copied, so equals, hashCode and toString reflect its
     * contents at the moment they are called.
     */
    public final List servers;

    public DnsStats(long packetsInspected, long hostnamesExtracted, long queriesBlocked,
                    List servers) {
        this.packetsInspected = packetsInspected;
        this.hostnamesExtracted = hostnamesExtracted;
        this.queriesBlocked = queriesBlocked;
        // The check runs after the counters are assigned, but the throw still aborts construction,
        // so no instance with a null list is ever returned.
        if (servers == null) {
            throw new NullPointerException("Null servers");
        }
        this.servers = servers;
    }

    @Override
    public final long hostnamesExtracted() {
        return hostnamesExtracted;
    }

    @Override
    public final long packetsInspected() {
        return packetsInspected;
    }

    @Override
    public final long queriesBlocked() {
        return queriesBlocked;
    }

    @Override
    public final List servers() {
        return servers;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SafeBrowsingStatistics.DnsStats) {
            SafeBrowsingStatistics.DnsStats that = (SafeBrowsingStatistics.DnsStats) o;
            // The list comparison follows List.equals, so the same servers in a different order
            // make two values unequal.
            return packetsInspected == that.packetsInspected()
                    && hostnamesExtracted == that.hostnamesExtracted()
                    && queriesBlocked == that.queriesBlocked()
                    && servers.equals(that.servers());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= (int) ((packetsInspected >>> 32) ^ packetsInspected);
        hash *= 1000003;
        hash ^= (int) ((hostnamesExtracted >>> 32) ^ hostnamesExtracted);
        hash *= 1000003;
        hash ^= (int) ((queriesBlocked >>> 32) ^ queriesBlocked);
        hash *= 1000003;
        hash ^= servers.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "DnsStats{packetsInspected=" + packetsInspected + ", hostnamesExtracted=" + hostnamesExtracted
                + ", queriesBlocked=" + queriesBlocked + ", servers=" + servers + "}";
    }
}
