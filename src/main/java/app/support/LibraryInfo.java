/*
 * Reads library build metadata from every class path resource that has one fixed name and merges
 * it all into a single Properties set. Each artifact prefix that defines all six properties
 * becomes an immutable LibraryInfo. loadAll scans for a given loader, loadDefault uses the
 * platform default loader, and main prints every entry to standard error. Dates are parsed with
 * one fixed pattern into epoch milliseconds, and results come back in a TreeMap sorted by artifact
 * name.
 */
package app.support;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

public final class LibraryInfo {
    private static final String defaultClassifier = null;
    private static final String defaultDate = null;
    private static final String defaultPackaging = null;
    private static final String defaultSource = null;
    private static final String defaultTag = null;
    private static final String defaultVersion = null;
    /**
     * Epoch milliseconds parsed from the build date property, or 0 when the text did not match the
     * date pattern.
     */
    private final long buildTime;
    private final String classifier;
    private final String name;
    private final String packaging;
    private final long releaseTime;
    private final String source;
    private final String version;

    public static void main(String[] stringArray) {
        for (LibraryInfo libraryInfo : LibraryInfo.loadDefault().values()) {
            System.err.println(libraryInfo);
        }
    }

    static {
        NativeBridge.register(LibraryInfo.class, 210);
    }

    /**
     * Text that does not parse yields 0, so an unparsable date can't be told apart from the epoch
     * itself.
     */
    private static long parseDate(String string) {
        try {
            return new SimpleDateFormat(StringTable.decode(67377)).parse(string).getTime();
        } catch (ParseException parseException) {
            return 0L;
        }
    }

    public static Map<String, LibraryInfo> loadAll(ClassLoader classLoader) {
        // A null loader falls back to PlatformSupport.defaultClassLoader.
        ClassLoader loader = classLoader == null ? PlatformSupport.defaultClassLoader() : classLoader;
        Properties properties = new Properties();
        try {
            Enumeration<URL> resources = loader.getResources(StringTable.decode(67370));
            // All matching resources load into one Properties object, so a key in a later resource
            // replaces the same key from an earlier one; an exception while reading one resource
            // leaves the loop, and the resources after it are not read.
            while (resources.hasMoreElements()) {
                InputStream stream = FirebasePerfUrlConnection.openStream(resources.nextElement());
                try {
                    properties.load(stream);
                } finally {
                    try {
                        stream.close();
                    } catch (Exception ignored) {
                        // closing is best effort
                    }
                }
            }
        } catch (Exception ignored) {
            // unreadable resources leave the collected properties as they are
        }
        Set<String> names = new HashSet<>();
        Iterator<Object> iterator = properties.keySet().iterator();
        String classifierKey;
        String sourceKey;
        String packagingKey;
        String releaseDateKey;
        String buildDateKey;
        String versionKey;
        // The six suffixes are assigned before the exit test, so they still hold their values
        // after the loop, where the entries are built.
        while (true) {
            boolean hasNext = iterator.hasNext();
            classifierKey = StringTable.decode(67371);
            sourceKey = StringTable.decode(67372);
            packagingKey = StringTable.decode(67373);
            releaseDateKey = StringTable.decode(67374);
            buildDateKey = StringTable.decode(67375);
            versionKey = StringTable.decode(67376);
            if (!hasNext) {
                break;
            }
            String key = (String) iterator.next();
            // Keys without a dot, or starting with one, have no artifact prefix and are skipped;
            // for a key such as lib.x the prefix is lib.
            int dot = key.indexOf('.');
            if (dot <= 0) {
                continue;
            }
            // only artifacts that define every property are reported
            String artifact = key.substring(0, dot);
            if (properties.containsKey(artifact + versionKey) && properties.containsKey(artifact + buildDateKey)
                    && properties.containsKey(artifact + releaseDateKey)
                    && properties.containsKey(artifact + packagingKey) && properties.containsKey(artifact + sourceKey)
                    && properties.containsKey(artifact + classifierKey)) {
                // A Set keeps each artifact once, even though each of its keys reaches this point.
                names.add(artifact);
            }
        }
        // The TreeMap orders the result by artifact name.
        Map<String, LibraryInfo> infos = new TreeMap<>();
        for (String artifact : names) {
            infos.put(artifact,
                    new LibraryInfo(artifact, properties.getProperty(artifact + versionKey),
                    parseDate(properties.getProperty(artifact + buildDateKey)),
                    parseDate(properties.getProperty(artifact + releaseDateKey)),
                    properties.getProperty(artifact + packagingKey), properties.getProperty(artifact + sourceKey),
                    properties.getProperty(artifact + classifierKey)));
        }
        return infos;
    }

    public static Map<String, LibraryInfo> loadDefault() {
        return LibraryInfo.loadAll((ClassLoader) null);
    }

    public String getVersion() {
        return this.version;
    }

    public String getName() {
        return this.name;
    }

    public long getBuildTime() {
        return this.buildTime;
    }

    public long getReleaseTime() {
        return this.releaseTime;
    }

    public String getPackaging() {
        return this.packaging;
    }

    public String getClassifier() {
        return this.classifier;
    }

    public String getSource() {
        return this.source;
    }

    private LibraryInfo(String string, String string2, long l, long l2, String string3, String string4, String string5) {
        this.name = string;
        this.version = string2;
        this.buildTime = l;
        this.releaseTime = l2;
        this.packaging = string3;
        this.source = string4;
        this.classifier = string5;
    }

    @Override
    public String toString() {
        // Formats name-version.packaging, then appends one fixed table string when the classifier
        // equals a fixed table value, or else another table string followed by the classifier and
        // a closing parenthesis.
        return new StringBuilder().append(this.name).append('-').append(this.version).append('.').append(this.packaging)
                .append(StringTable.decode(67378).equals(this.classifier) ? StringTable.decode(67379)
                        : StringTable.decode(67380) + this.classifier + ")").toString();
    }
}
