package com.peltara.androidcommons;

/**
 * How the SDK itself was built: whether it is a debug build.
 */
public final class BuildInfo {
    private final boolean debug;

    public BuildInfo(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }
}
