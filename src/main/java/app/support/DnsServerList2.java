/*
 * Reads text line by line, from a file or any BufferedReader, and turns each line that passes the
 * prefix test into a server address on port 53, the standard DNS port. getDefault instead returns
 * the shared instance held in DnsDefaults.
 */
package app.support;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A read-only list of DNS nameserver addresses parsed from a text source.
 */
public final class DnsServerList2 {

    private final List<InetSocketAddress> servers;

    private DnsServerList2(BufferedReader buff) throws IOException {
        List<InetSocketAddress> servers = new ArrayList<>();

        while (true) {
            String line = buff.readLine();

            if (line == null) {
                break;
            }

            String trimmed = line.trim();
            // The prefix is tested after trimming, so leading spaces are allowed; blank lines and
            // lines without the prefix add nothing.
            if (trimmed.isEmpty() || !trimmed.startsWith(StringTable.decode(74482))) continue;
            int port;

            // Removes the first ten characters and keeps the remainder as the host text.
            String host = trimmed.substring(10);
            // cut off a trailing '#' comment
            int commentStart = host.indexOf(35);
            if (commentStart != -1) {
                host = host.substring(0, commentStart);
            }

            host = host.trim();
            // A line left empty after the comment is cut and the text trimmed adds no server.
            if (host.isEmpty()) continue;

            port = 53;
            servers.add(new InetSocketAddress(host, port));
        }

        // Input with no matching lines gives an empty, unmodifiable list.
        this.servers = Collections.unmodifiableList(servers);
    }

    static DnsServerList2 parseReader(BufferedReader reader) throws IOException {
        return new DnsServerList2(reader);
    }

    static DnsServerList2 loadFromFile(String path) throws IOException {
        // Reads through a 1 MiB buffer, and the finally block closes the reader whether parsing
        // returns or throws.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(new FileInputStream(path),
                1024 * 1024)));
        try {
            return DnsServerList2.parseReader(reader);
        } finally {
            reader.close();
        }
    }

    static DnsServerList2 getDefault() {
        DnsServerList2 defaults = DnsDefaults.defaultServers;
        // Throws IllegalStateException while DnsDefaults holds no default list.
        if (defaults == null) {
            throw new IllegalStateException(StringTable.decode(74483));
        }
        return defaults;
    }

    /**
     * Returns the parsed server addresses.
     */
    List<InetSocketAddress> getServers() {
        return servers;
    }
}
