/*
 * Keeps a process-wide set of file paths for deletion. The set is backed by a ConcurrentHashMap,
 * so paths can be registered and unregistered from any thread, and registering the same path twice
 * keeps one entry. A CleanupThread is added as a shutdown hook once, when the class is
 * initialised.
 */
package app.support;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TempFileRegistry {
    private static final Set<String> paths = Collections.newSetFromMap(new ConcurrentHashMap<>());

    static {
        Runtime.getRuntime().addShutdownHook(new CleanupThread());
    }

    private TempFileRegistry() {
    }

    public static void register(String path) {
        paths.add(path);
    }

    public static void unregister(String path) {
        paths.remove(path);
    }

    public static boolean isRegistered(String path) {
        return paths.contains(path);
    }

    /**
     * File.delete reports failure through its return value, which is ignored, so a missing file is
     * skipped silently; paths stay in the set afterwards.
     */
    static void deleteAll() {
        for (String path : paths) {
            new File(path).delete();
        }
    }
}
