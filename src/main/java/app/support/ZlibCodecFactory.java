/*
 * Chooses between two zlib encoder and decoder implementations from the Java version and two
 * system properties read once when the class loads. Encoders default to JdkZlibEncoder on Java 7
 * and later unless forceJavaDeflate is set or the options need JZlibEncoder. Decoders use
 * ZlibDecompressor when nativeInflateEnabled is set or the Java version is below 7, and
 * JdkZlibDecoder otherwise.
 */
package app.support;

import io.netty.util.internal.SystemPropertyUtil;
import io.netty.handler.codec.compression.ZlibWrapper;
import io.netty.util.internal.logging.InternalLogger;

public final class ZlibCodecFactory {
    static {
        // Runs before the other static fields are set, because static initialisers execute in
        // source order.
        ClassRegistry.initialize(ZlibCodecFactory.class, 1165);
    }

    private static final InternalLogger LOG = LoggerFactory2.getLogger((Class<?>) ZlibCodecFactory.class);
    private static final int DEFAULT_LEVEL = 0;
    private static final int DEFAULT_STRATEGY = 0;
    /**
     * The property defaults to true only on Java versions before 7.
     */
    private static final boolean nativeInflateEnabled = SystemPropertyUtil.getBoolean(StringTable.decode(38111), UnsafeAccess.javaVersion() < 7);
    private static final boolean forceJavaDeflate;

    private static final boolean nativeZlibEnabled;

    static {
        // Both flag values are logged at debug level when the class loads.
        Boolean bool = nativeInflateEnabled;
        LOG.debug(StringTable.decode(38112), bool);
        Boolean bool2 = SystemPropertyUtil.getBoolean(StringTable.decode(38113), false);
        forceJavaDeflate = bool2;
        LOG.debug(StringTable.decode(38114), bool2);
        // On Java 7 or later this is true whatever the property says.
        nativeZlibEnabled = nativeInflateEnabled || UnsafeAccess.javaVersion() >= 7;
    }

    private ZlibCodecFactory() {
    }

    public static SessionTaskBase newDeflater(int compressionLevel) {
        return UnsafeAccess.javaVersion() < 7 || forceJavaDeflate ? new JZlibEncoder(compressionLevel) : new JdkZlibEncoder(compressionLevel);
    }

    public static SessionTaskBase newDeflater(ZlibWrapper wrapper) {
        return UnsafeAccess.javaVersion() < 7 || forceJavaDeflate ? new JZlibEncoder(wrapper) : new JdkZlibEncoder(wrapper);
    }

    public static SessionTaskBase newDeflater(ZlibWrapper wrapper, int compressionLevel) {
        return UnsafeAccess.javaVersion() < 7 || forceJavaDeflate ? new JZlibEncoder(wrapper, compressionLevel) : new JdkZlibEncoder(wrapper, compressionLevel);
    }

    public static SessionTaskBase newDeflater(int compressionLevel, int windowBits, int memLevel, byte[] dictionary) {
        // JdkZlibEncoder is built without windowBits and memLevel, so any values other than 15 and
        // 8 fall back to JZlibEncoder; for example, windowBits 12 on Java 8 still yields
        // JZlibEncoder.
        if (UnsafeAccess.javaVersion() < 7 || forceJavaDeflate || windowBits != 15 || memLevel != 8) {
            return new JZlibEncoder(compressionLevel, windowBits, memLevel, dictionary);
        }
        return new JdkZlibEncoder(compressionLevel, dictionary);
    }

    public static SessionTaskBase newDeflater(ZlibWrapper wrapper, int compressionLevel, int windowBits, int memLevel) {
        if (UnsafeAccess.javaVersion() < 7 || forceJavaDeflate || windowBits != 15 || memLevel != 8) {
            return new JZlibEncoder(wrapper, compressionLevel, windowBits, memLevel);
        }
        return new JdkZlibEncoder(wrapper, compressionLevel);
    }

    public static SessionTaskBase newDeflater(int compressionLevel, byte[] dictionary) {
        return UnsafeAccess.javaVersion() < 7 || forceJavaDeflate ? new JZlibEncoder(compressionLevel, dictionary) : new JdkZlibEncoder(compressionLevel, dictionary);
    }

    public static SessionTaskBase newDeflater(byte[] dictionary) {
        return UnsafeAccess.javaVersion() < 7 || forceJavaDeflate ? new JZlibEncoder(dictionary) : new JdkZlibEncoder(dictionary);
    }

    public static BoundedDecompressor newInflater() {
        // On Java 7 and later with the property false, JdkZlibDecoder is built instead.
        return UnsafeAccess.javaVersion() < 7 || nativeInflateEnabled ? new ZlibDecompressor() : new JdkZlibDecoder(true);
    }

    public static BoundedDecompressor newInflater(byte[] dictionary) {
        return UnsafeAccess.javaVersion() < 7 || nativeInflateEnabled ? new ZlibDecompressor(dictionary) : new JdkZlibDecoder(dictionary);
    }

    public static BoundedDecompressor newInflater(ZlibWrapper wrapper) {
        return UnsafeAccess.javaVersion() < 7 || nativeInflateEnabled ? new ZlibDecompressor(wrapper) : new JdkZlibDecoder(wrapper, true);
    }

    public static boolean isNativeZlibEnabled() {
        return nativeZlibEnabled;
    }
}
