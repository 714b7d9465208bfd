package com.peltara.android.apk.manifest;

/**
 * A manifest that cannot be read as the parsers expect it.
 */
public class ManifestException extends RuntimeException {
    public ManifestException(String message) {
        super(message);
    }

    public ManifestException(String message, Throwable cause) {
        super(message, cause);
    }
}
