/*
 * Maps host names to server address entries read from plain-text files, and answers lookups by
 * walking a name's suffixes down to a default entry. The constructors parse one required file and
 * an optional set of further files through readHostFiles. readHostFiles builds a sequence per name
 * via putHosts and putHost, and within one pass keeps the first entry seen for a name. create()
 * builds a resolver from two fixed paths and falls back to DnsServerList.INSTANCE when reading
 * fails or nothing was found. The static readVersion and readSearchList helpers parse other files
 * line by line in the same way, and ENV_VALUE, read once when the class loads, sets the rotation
 * default and adds options after the file's own.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.util.internal.logging.InternalLogger;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class HostsResolver implements ItemLookup {

    private static final String NULL_STRING_B = null;
    private static final String NULL_STRING_C = null;
    private static final String NULL_STRING_D = null;
    private static final String NULL_STRING_F = null;
    private static final String NULL_STRING_G = null;
    private static final String NULL_STRING_H = null;
    private static final String NULL_STRING_J = null;
    private static final String NULL_STRING_L = null;
    private static final String NULL_STRING_N = null;
    private static final InternalLogger LOG;

    /**
     * Shared by parseOptions and readSearchList to split a value into tokens.
     */
    private static final Pattern SPLIT_PATTERN;
    /**
     * Read once at class load, so later changes to the environment are not seen.
     */
    private static final String ENV_VALUE;

    /**
     * Name to address entry; when extra files are given this holds their entries, with the
     * required file's entries laid on top.
     */
    private final Map<String, AbstractSocketAddress> hostsByName;
    private final AbstractSocketAddress defaultEntry;

    static {
        ClassRegistry.register(HostsResolver.class, 560);
        LOG = LoggerFactory2.getLogger(HostsResolver.class);
        SPLIT_PATTERN = Pattern.compile(StringTable.decode(24793));
        ENV_VALUE = System.getenv(StringTable.decode(24794));
    }

    public HostsResolver(File file, File... files) throws IOException {
        // The required file is parsed alone, as a one-element array, so its entries stay apart
        // from the extra files' entries until the end.
        Map<String, AbstractSocketAddress> readHostFiles = readHostFiles(new File[] { Preconditions2.checkNotNull(file, StringTable.decode(24795)) });
        // A null or empty array, as when listFiles returns null for a path that is not a
        // directory, means only the required file is used and both maps are the same object.
        boolean notEmpty = (files == null || files.length == 0) ? false : true;
        this.hostsByName = notEmpty ? readHostFiles(files) : readHostFiles;
        // The default is the entry named after the required file, the name readHostFiles gives to
        // addresses listed before any name line. Failing that, it is whichever entry the HashMap
        // iterates first, and an empty result rejects the file.
        AbstractSocketAddress hostEntry = readHostFiles.get(file.getName());
        if (hostEntry == null) {
            Collection<AbstractSocketAddress> values = readHostFiles.values();
            if (!values.isEmpty()) {
                this.defaultEntry = values.iterator().next();
            } else {
                throw new IllegalArgumentException(file + StringTable.decode(24796));
            }
        } else {
            this.defaultEntry = hostEntry;
        }
        // This runs after the default is picked. putAll replaces any same-named entry from the
        // extra files, so the required file wins here, unlike putHost, which keeps the first
        // entry.
        if (notEmpty) {
            this.hostsByName.putAll(readHostFiles);
        }
    }

    /**
     * A null path gives a null File, which goes into the not-null check. A dirPath that is not a
     * readable directory makes listFiles return null, so no extra files are read.
     */
    public HostsResolver(String path, String dirPath) throws IOException {
        this(path == null ? null : new File(path), dirPath != null ? new File(dirPath).listFiles() : null);
    }

    /**
     * Parses everything after the prefix; for a prefix of length 4 and an option of length 6, the
     * last two characters are parsed. Non-digits throw NumberFormatException, which parseOptions
     * swallows.
     */
    private static int parseAfterPrefix(String s, String prefix) {
        return Integer.parseInt(s.substring(prefix.length()));
    }

    static Version readVersion() throws IOException {
        return readVersion(new File(StringTable.decode(24811)));
    }

    /**
     * Only the first line starting with the option prefix is read, skipping its first 8
     * characters. Options from ENV_VALUE are then applied to the same builder after the file's, so
     * they are set last.
     */
    static Version readVersion(File file) throws IOException {
        BackoffConfigBuilder newBuilder = Version.newBuilder();
        FileReader fileReader = new FileReader(file);
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(fileReader);
            for (;;) {
                String str = bufferedReader.readLine();
                if (str == null) {
                    break;
                }
                // only the first matching line is used
                if (str.startsWith(StringTable.decode(24812))) {
                    parseOptions(str.substring(8), newBuilder);
                    break;
                }
            }
        } finally {
            // If the BufferedReader was never built, the FileReader is closed directly; otherwise
            // closing the wrapper closes it as well.
            if (bufferedReader == null) {
                fileReader.close();
            } else {
                bufferedReader.close();
            }
        }
        String s = ENV_VALUE;
        if (s != null) {
            parseOptions(s, newBuilder);
        }
        return newBuilder.build();
    }

    /**
     * Reads each regular file in turn into one map of name to entry. Within a file, address lines
     * collect in a list that is stored under the current name at a name line or at end of file.
     * Lines that fail to parse are logged and skipped rather than ending the read.
     */
    private static Map<String, AbstractSocketAddress> readHostFiles(File... files) throws IOException {
        String loggedPrefix = StringTable.decode(24797);
        boolean defaultFlag = true;
        // The map is sized at twice the file count, e.g. 6 for 3 files.
        Map<String, AbstractSocketAddress> hostsByName = new HashMap<String, AbstractSocketAddress>(files.length << 1);
        String envValue = ENV_VALUE;
        String flagMarker = StringTable.decode(24798);
        // The rotation flag starts true only when ENV_VALUE exists and contains the marker, and
        // each file starts again from this value.
        if (envValue == null || !envValue.contains(flagMarker)) {
            defaultFlag = false;
        }
        int j;

        // Directories and missing paths are skipped without a message.
        for (File file : files) {
            if (!file.isFile())
                continue;

            FileReader fileReader = new FileReader(file);
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(fileReader);

                List<InetSocketAddress> inetSocketAddresses = new ArrayList<InetSocketAddress>(2);
                // Addresses that come before any name line are stored under the file's own name,
                // which is the key the constructor looks up for its default.
                String hostName = file.getName();
                boolean flag = defaultFlag;
                // The port resets for each file; a port line, or an address carrying its own port,
                // replaces it for the rest of that file.
                j = 53;

                do {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        // Stores the last group at end of file; an empty group adds no entry.
                        if (!inetSocketAddresses.isEmpty()) {
                            putHosts(hostsByName, hostName, inetSocketAddresses, flag);
                        }
                        break;
                    }
                    {
                        try {
                            line = line.trim();
                            // continue inside a do-while(true) jumps to the always-true test, so
                            // it simply reads the next line.
                            if (line.isEmpty())
                                continue;
                            char c = line.charAt(0);
                            // Lines starting with '#' or ';' are comments.
                            if (!(c == '#') && !(c == ';')) {

                                // Once the flag is true, lines with this prefix fall through to
                                // the other prefix checks instead.
                                if (!flag && line.startsWith(StringTable.decode(24799))) {
                                    flag = line.contains(flagMarker);
                                }
                                else if (line.startsWith(StringTable.decode(24800))) {
                                    // The address token starts at the first non-blank after index
                                    // 10; anything after it must begin with '#', or the line is
                                    // rejected.
                                    int i = TypeNames.indexOfNonWhitespace(line, 10);
                                    if (i < 0) {
                                        throw new IllegalArgumentException(StringTable.decode(24802) + file + StringTable.decode(24801) + line);
                                    }
                                    int end = TypeNames.indexOfWhitespace(line, i);
                                    String address = null;
                                    if (end != -1) {
                                        int k = TypeNames.indexOfNonWhitespace(line, end);
                                        if (k == -1 || line.charAt(k) != '#') {
                                            throw new IllegalArgumentException(StringTable.decode(24802) + file + StringTable.decode(24801) + line);
                                        }
                                        address = line.substring(i, end);
                                    } else {
                                        address = line.substring(i);
                                    }

                                    // a non-literal address carries its port after the last '.'
                                    if (!NetUtil.isValidIpV4Address(address) && !NetUtil.isValidIpV6Address(address)) {
                                        // Example: 192.0.2.1.5353 is no valid literal, so the port
                                        // becomes 5353 and the address becomes 192.0.2.1. A
                                        // trailing dot is rejected. Without a dot, the whole token
                                        // goes to parseInt, and a bad number throws
                                        // NumberFormatException, an IllegalArgumentException that
                                        // the catch below handles.
                                        int index = address.lastIndexOf('.');
                                        if (index + 1 >= address.length()) {
                                            throw new IllegalArgumentException(StringTable.decode(24802) + file + StringTable.decode(24803) + line);
                                        }
                                        j = Integer.parseInt(address.substring(index + 1));
                                        address = address.substring(0, index);
                                    }

                                    // Addresses that stay unresolved are dropped without a
                                    // warning.
                                    InetSocketAddress socketAddress = SocketUtils.createSocketAddress(address, j);
                                    if (!socketAddress.isUnresolved()) {
                                        inetSocketAddresses.add(socketAddress);
                                    }
                                }
                                else if (line.startsWith(StringTable.decode(24804))) {
                                    int k = TypeNames.indexOfNonWhitespace(line, 6);
                                    if (k < 0) {
                                        throw new IllegalArgumentException(StringTable.decode(24806) + file + StringTable.decode(24805) + line);
                                    }

                                    hostName = line.substring(k);
                                    if (!inetSocketAddresses.isEmpty()) {
                                        putHosts(hostsByName, hostName, inetSocketAddresses, flag);
                                    }
                                    inetSocketAddresses = new ArrayList<InetSocketAddress>(2);
                                } else {
                                    if (line.startsWith(StringTable.decode(24807))) {
                                        int k = TypeNames.indexOfNonWhitespace(line, 4);
                                        if (k < 0) {
                                            throw new IllegalArgumentException(StringTable.decode(24808) + file + StringTable.decode(24805) + line);
                                        }
                                        // Sets the port for later address lines in this file.
                                        j = Integer.parseInt(line.substring(k));
                                    } else if (line.startsWith(loggedPrefix)) {
                                        LOG.info(StringTable.decode(24809), loggedPrefix, line);
                                    }
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            // Covers both the explicit rejections and NumberFormatException;
                            // reading continues with the next line.
                            LOG.warn(StringTable.decode(24810), line, e);
                        }

                    }
                } while (true);
            } finally {
                if (bufferedReader == null) {
                    fileReader.close();
                } else {
                    bufferedReader.close();
                }
            }
        }
        return hostsByName;
    }

    /**
     * Each token is matched against the attempts, limit and interval prefixes in that order, and
     * the first match wins. Unknown tokens and bad numbers are ignored, which leaves that builder
     * value unchanged.
     */
    private static void parseOptions(String options, BackoffConfigBuilder builder) {
        String intervalPrefix = StringTable.decode(24816);
        String limitPrefix = StringTable.decode(24817);
        String attemptsPrefix = StringTable.decode(24818);
        for (String option : SPLIT_PATTERN.split(options)) {
            try {
                if (option.startsWith(attemptsPrefix)) {
                    builder.setAttempts(parseAfterPrefix(option, attemptsPrefix));
                } else if (option.startsWith(limitPrefix)) {
                    builder.setLimit(parseAfterPrefix(option, limitPrefix));
                } else if (option.startsWith(intervalPrefix)) {
                    builder.setIntervalMs(parseAfterPrefix(option, intervalPrefix));
                }
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /**
     * The first entry wins: a put that displaces an earlier value puts the earlier one back and
     * logs both at debug level.
     */
    private static void putHost(Map<String, AbstractSocketAddress> map, String str, AbstractSocketAddress entry) {
        AbstractSocketAddress previous = map.put(str, entry);
        if (previous != null) {
            map.put(str, previous);
            InternalLogger logger2 = LOG;
            if (logger2.isDebugEnabled()) {
                logger2.debug(StringTable.decode(24822), str, previous, entry);
            }
        }
    }


    /**
     * The flag selects ServerAddressSequence.rotating over ServerAddressSequence.of for the
     * collected addresses.
     */
    private static void putHosts(Map<String, AbstractSocketAddress> map, String str, List<InetSocketAddress> list, boolean flag) {
        AbstractSocketAddress host;
        if (flag) {
            host = ServerAddressSequence.rotating(list);
        } else {
            host = ServerAddressSequence.of(list);
        }
        putHost(map, str, host);
    }

    static List<String> readSearchList() throws IOException {
        return readSearchList(new File(StringTable.decode(24813)));
    }

    /**
     * The first line with the domain prefix sets a single fallback name, and every line with the
     * search prefix adds its tokens. The domain is returned, as an immutable one-element list,
     * only when no search tokens were found; otherwise the search list is returned, possibly
     * empty. Lines are not trimmed, so indented lines do not match.
     */
    static List<String> readSearchList(File file) throws IOException {
        String domain = null;
        ArrayList<String> searchList = new ArrayList<String>();
        FileReader fileReader = new FileReader(file);
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(fileReader);

            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                if (domain == null && line.startsWith(StringTable.decode(24814))) {
                    int whitespace = TypeNames.indexOfNonWhitespace(line, 6);
                    if (whitespace < 0) {
                        continue;
                    }
                    domain = line.substring(whitespace);
                } else if (line.startsWith(StringTable.decode(24815))) {
                    int whitespace = TypeNames.indexOfNonWhitespace(line, 6);
                    if (whitespace < 0) {
                        continue;
                    }
                    String[] address = SPLIT_PATTERN.split(line.substring(whitespace));
                    Collections.addAll(searchList, address);
                }
            }

            return domain != null && searchList.isEmpty() ? Collections.singletonList(domain) : searchList;
        } finally {
            if (bufferedReader == null) {
                fileReader.close();
            } else {
                bufferedReader.close();
            }
        }
    }

    /**
     * Any failure, including a missing required file, is logged at debug level and answered with
     * DnsServerList.INSTANCE, as is a resolver with no entries.
     */
    static ItemLookup create() {
        String dirPath = StringTable.decode(24819);
        String path = StringTable.decode(24820);
        try {
            HostsResolver resolver = new HostsResolver(path, dirPath);
            return !resolver.hasEntries() ? DnsServerList.INSTANCE : resolver;
        } catch (Exception e) {
            InternalLogger logger2 = LOG;
            if (logger2.isDebugEnabled()) {
                logger2.debug(StringTable.decode(24821), path, dirPath, e);
            }
        }
        return DnsServerList.INSTANCE;
    }

    /**
     * True when any named entry exists or when the default's tracker has an address.
     */
    private boolean hasEntries() {
        return !this.hostsByName.isEmpty() || this.defaultEntry.getTracker().getAddress() != null;
    }

    /**
     * Tries the whole name, then drops the leading label and tries again. For a.b.example the map
     * is asked for a.b.example, then b.example; example has no further dot, so the default is
     * returned. Single-label names, and names whose first dot past index 0 is their last
     * character, return the default without a map lookup.
     */
    @Override
    public SocketEndpoint2 lookup(String str) {
        while (true) {
            int indexOf = str.indexOf('.', 1);
            if (indexOf < 0 || indexOf == str.length() - 1) {
                return this.defaultEntry.getTracker();
            }
            AbstractSocketAddress entry = this.hostsByName.get(str);
            if (entry != null) {
                return entry.getTracker();
            }
            str = str.substring(indexOf + 1);
        }
    }
}
