package com.peltara.sdkcoresecurity.internal;

import com.peltara.androidcommons.BuildInfo;

/** The SDK's build info: a release build. */
public final class BuildInfoFactory {
    public static final BuildInfo defaultLogger = new BuildInfo(false);

    private BuildInfoFactory() {
    }

    public static BuildInfo create() {
        return defaultLogger;
    }
}
