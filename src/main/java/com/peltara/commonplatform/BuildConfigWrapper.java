package com.peltara.commonplatform;

/**
 * The SDK's fixed build values, as one object.
 */
public final class BuildConfigWrapper {
    private final boolean debug;
    private final String applicationId;
    private final int versionCode;
    private final String versionName;
    private final boolean internalBuild;
    private final int clientPlatformVersion;

    public BuildConfigWrapper(boolean debug, String applicationId, int versionCode, String versionName,
            boolean internalBuild, int clientPlatformVersion) {
        this.debug = debug;
        this.applicationId = applicationId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.internalBuild = internalBuild;
        this.clientPlatformVersion = clientPlatformVersion;
    }

    public boolean isDebug() {
        return debug;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getClientPlatformVersion() {
        return clientPlatformVersion;
    }
}
