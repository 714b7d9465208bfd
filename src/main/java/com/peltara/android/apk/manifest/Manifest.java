package com.peltara.android.apk.manifest;

/**
 * The manifest element of an APK: its package name and its application element.
 */
public final class Manifest {

    public final String packageName;
    /** The package name again, under the name some component parsers read it by. */
    public final String name;
    public ApplicationElement application;

    public Manifest(String packageName) {
        this.packageName = packageName;
        this.name = packageName;
    }

    public ApplicationElement getApplication() {
        return application;
    }
}
