package app.support;

import com.github.luben.zstd.util.Native;
import io.netty.util.internal.logging.InternalLogger;

/**
 * Loads the Zstd native library once and keeps any failure for later
 * callers.
 */
public final class ZstdNativeLoader {
    private static final InternalLogger log = LoggerFactory2.getLogger(ZstdNativeLoader.class);
    private static final Throwable loadError;

    static {
        Throwable cause = null;
        try {
            // Passing false looks up the class without initialising it. If the class is missing,
            // Native.load is skipped.
            Class.forName(StringTable.decode(43331), false, UnsafeAccess.getClassLoader(ZstdNativeLoader.class));
        } catch (ClassNotFoundException cnfe) {
            cause = cnfe;
            log.debug(StringTable.decode(43332));
        }
        if (cause == null) {
            try {
                Native.load();
            } catch (Throwable t) {
                cause = t;
                log.debug(StringTable.decode(43333), t);
            }
        }
        // Assigned once, so the outcome is fixed for the life of the class.
        loadError = cause;
    }

    private ZstdNativeLoader() {
    }

    /**
     * Throws the stored load failure if the native library could not
     * be loaded.
     */
    public static void throwIfLoadFailed() throws Throwable {
        if (loadError != null) {
            // Every call rethrows the same stored instance.
            throw loadError;
        }
    }

    public static boolean isLoaded() {
        return loadError == null;
    }

    public static Throwable getLoadError() {
        return loadError;
    }
}
