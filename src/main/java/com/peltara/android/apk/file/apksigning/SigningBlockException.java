package com.peltara.android.apk.file.apksigning;

/**
 * Format exception signing block parsing operations.
 *
 */
public final class SigningBlockException extends Exception {
    /**
     * The message is used as given. Callers build it with String.format beforehand.
     */
    public SigningBlockException(String format) {
        super(format);
    }
}
