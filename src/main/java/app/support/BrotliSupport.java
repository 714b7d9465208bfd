/*
 * Decides once, at class load, whether Brotli can be used. It first checks that a required class
 * can be located, then asks Brotli4jLoader whether the native library is usable. The three static
 * methods read the results stored by that check.
 */
package app.support;

import com.aayushatharva.brotli4j.Brotli4jLoader;
import io.netty.util.internal.logging.InternalLogger;

public final class BrotliSupport {
    private static final InternalLogger logger = LoggerFactory2.getLogger(BrotliSupport.class);
    private static final ClassNotFoundException loadError;
    private static Throwable unavailabilityCause;

    private BrotliSupport() {
    }

    static {
        ClassNotFoundException cls;
        try {
            // Passing false for initialize only locates the class through this class's loader,
            // without running the located class's static initializer.
            Class.forName(StringTable.decode(84174), false, UnsafeAccess.getClassLoader(BrotliSupport.class));
            cls = null;
        } catch (ClassNotFoundException e) {
            cls = e;
            logger.debug(StringTable.decode(84175));
        }
        loadError = cls;
        // The loader is consulted only when the class was found, so unavailabilityCause stays null
        // whenever loadError is set.
        if (loadError == null) {
            unavailabilityCause = Brotli4jLoader.getUnavailabilityCause();
            if (unavailabilityCause != null) {
                logger.debug(StringTable.decode(84176), unavailabilityCause);
            }
        }
    }

    public static boolean isAvailable() {
        // Availability is asked of Brotli4jLoader on each call rather than taken from the cached
        // cause.
        return loadError == null && Brotli4jLoader.isAvailable();
    }

    public static Throwable getUnavailabilityCause() {
        // The missing-class error takes priority; otherwise the loader's cause is returned, which
        // is null when Brotli is usable.
        return loadError != null ? loadError : unavailabilityCause;
    }

    /**
     * Rethrows the stored exception object itself. If the class was found, Brotli4jLoader raises
     * its own error when the native library is unusable.
     */
    public static void ensureAvailable() throws Throwable {
        ClassNotFoundException cls = loadError;
        if (cls != null) {
            throw cls;
        }
        Brotli4jLoader.ensureAvailability();
    }
}
