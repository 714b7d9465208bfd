package com.peltara.android.apk.manifest;

import java.util.Optional;

/**
 * The application element of a manifest: the name and label its components fall back to, and the
 * process they run in unless they name their own.
 */
public final class ApplicationElement {

    public final Manifest manifest;
    /** The manifest again, under the name some component parsers read it by. */
    public final Manifest info;
    public String name;
    public Optional label = Optional.empty();
    public Optional process = Optional.empty();

    /** The application of manifest; its name is the package name until a label is read. */
    public ApplicationElement(Manifest manifest) {
        this.manifest = manifest;
        this.info = manifest;
        this.name = manifest.packageName;
        manifest.application = this;
    }
}
