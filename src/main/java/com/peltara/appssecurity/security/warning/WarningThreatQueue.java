package com.peltara.appssecurity.security.warning;

import java.util.LinkedHashMap;

/**
 * The threats waiting for their warning, in arrival order, by the URI of their resource (for a
 * file, its path). A file moved before its warning is shown keeps its place under the new path.
 */
public final class WarningThreatQueue {
    private static final WarningThreatQueue INSTANCE = new WarningThreatQueue();

    private final LinkedHashMap<String, Object> pending = new LinkedHashMap<>();

    public static WarningThreatQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void onFileMove(String fromPath, String toPath) {
        Object threat = pending.remove(fromPath);
        if (threat != null) {
            pending.put(toPath, threat);
        }
    }
}
