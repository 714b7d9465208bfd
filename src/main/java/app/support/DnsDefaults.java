package app.support;

import java.io.IOException;

/**
 * Holds the name servers of the machine's resolver configuration, read once when this class is
 * first used; null when the file cannot be read, which DnsServerList2.getDefault reports.
 */
final class DnsDefaults {
    static final DnsServerList2 defaultServers;

    private DnsDefaults() {
    }

    static {
        DnsServerList2 servers;
        try {
            servers = DnsServerList2.loadFromFile("/etc/resolv.conf");
        } catch (IOException e) {
            servers = null;
        }
        defaultServers = servers;
    }
}
