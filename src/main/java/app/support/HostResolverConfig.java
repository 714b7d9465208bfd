package app.support;

import io.netty.resolver.HostsFileEntries;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility methods for creating {@link HostsFileEntries} instances from
 * {@link HostAddressMap} sources (default, files, readers and character sets).
 */
public final class HostResolverConfig {

    /**
     * Private constructor: only the static factory methods are offered.
     */
    private HostResolverConfig() {
    }

    /**
     * Creates a {@code HostsFileEntries} from the default host/address map.
     *
     * @return new {@code HostsFileEntries} populated from the default map
     */
    public static HostsFileEntries fromSystem() {
        // Uses the quiet parse, so this method declares no IOException, unlike fromEnvironment.
        return fromConfig(HostAddressMap.getDefault().parseQuietly());
    }

    private static HostsFileEntries fromConfig(HostAddressMap hg) {
        // Identity comparison: only the shared EMPTY instance short-circuits to empty entries;
        // an equal but distinct empty map still builds new entries.
        if (hg == HostAddressMap.EMPTY) {
            return new HostsFileEntries(Collections.<String, Inet4Address>emptyMap(), Collections.<String, Inet6Address>emptyMap());
        }
        // Raw Map casts let the wildcard-valued maps from toHostMap reach the constructor; every
        // value is an InetAddress.
        return new HostsFileEntries((Map) toHostMap(hg.getAddresses()), (Map) toHostMap(hg.getFallbackAddresses()));
    }

    /**
     * Creates a {@code HostsFileEntries} from the given file.
     *
     * @param file the file to read
     * @return a new {@code HostsFileEntries} instance
     * @throws IOException if the file cannot be read
     */
    public static HostsFileEntries fromFile(File file) throws IOException {
        return fromConfig(HostAddressMap.getDefault().parse(file));
    }

    /**
     * Creates a {@code HostsFileEntries} from the given file using the given charsets.
     *
     * @param file the file to read
     * @param charsets charsets to use
     * @return a new {@code HostsFileEntries} instance
     * @throws IOException if the file cannot be read
     */
    public static HostsFileEntries fromFileWithCharsets(File file, Charset... charsets) throws IOException {
        return fromConfig(HostAddressMap.getDefault().parse(file, charsets));
    }

    /**
     * Creates a {@code HostsFileEntries} from a {@link Reader}.
     *
     * @param reader reader containing the data
     * @return a new {@code HostsFileEntries} instance
     * @throws IOException if reading fails
     */
    public static HostsFileEntries fromReader(Reader reader) throws IOException {
        return fromConfig(HostAddressMap.getDefault().parse(reader));
    }

    /**
     * Creates a {@code HostsFileEntries} using the provided {@link Charset}s.
     *
     * @param charsets charsets to use
     * @return a new {@code HostsFileEntries} instance
     */
    public static HostsFileEntries fromCharsets(Charset... charsets) {
        return fromConfig(HostAddressMap.getDefault().parseQuietly(charsets));
    }

    /**
     * Converts a map of host->addresses to a plain host->address map where the
     * first address in each list is used (if non-empty).
     *
     * @param map a host->addresses map
     * @return a host->address (first address) map
     */
    private static Map<String, ?> toHostMap(Map<String, List<InetAddress>> map) {
        // Sized to the source map; the result holds fewer entries when some address lists are
        // empty.
        Map<String, Object> hostMap = new HashMap<>(map.size());
        for (Map.Entry<String, List<InetAddress>> e : map.entrySet()) {
            List<InetAddress> addrs = e.getValue();
            // Hosts with an empty address list are dropped, not mapped to null.
            if (!addrs.isEmpty()) {
                hostMap.put(e.getKey(), addrs.get(0));
            }
        }
        return hostMap;
    }

    /**
     * Creates a {@code HostsFileEntries} from the default host/address map,
     * throwing if it cannot be read.
     *
     * @return a new {@code HostsFileEntries} instance
     * @throws IOException if reading fails
     */
    public static HostsFileEntries fromEnvironment() throws IOException {
        return fromConfig(HostAddressMap.getDefault().parse());
    }
}
