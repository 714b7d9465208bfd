package app.support;

import io.netty.resolver.HostsFileEntriesProvider;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * The hosts-file parser, done by netty's HostsFileEntriesProvider parser; its IPv4 entries become
 * the addresses and its IPv6 entries the fallback addresses. No entries at all give
 * HostAddressMap.EMPTY.
 */
final class HostsFileResolver implements TextSource {
    static final HostsFileResolver INSTANCE = new HostsFileResolver();

    private final HostsFileEntriesProvider.Parser parser = HostsFileEntriesProvider.parser();

    private HostsFileResolver() {
    }

    private static HostAddressMap toMap(HostsFileEntriesProvider entries) {
        if (entries.ipv4Entries().isEmpty() && entries.ipv6Entries().isEmpty()) {
            return HostAddressMap.EMPTY;
        }
        return new HostAddressMap(entries.ipv4Entries(), entries.ipv6Entries());
    }

    @Override
    public HostAddressMap parse() throws IOException {
        return toMap(parser.parse());
    }

    @Override
    public HostAddressMap parse(File file, Charset... charsets) throws IOException {
        return toMap(parser.parse(file, charsets));
    }

    @Override
    public HostAddressMap parse(Reader reader) throws IOException {
        return toMap(parser.parse(reader));
    }

    @Override
    public HostAddressMap parseQuietly() {
        return toMap(parser.parseSilently());
    }

    @Override
    public HostAddressMap parseQuietly(Charset... charsets) {
        return toMap(parser.parseSilently(charsets));
    }
}
