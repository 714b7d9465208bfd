package com.peltara.android.apk.file.apksigning;

/**
 * The verity digest cannot be computed or does not fit the APK.
 */
public class VerityException extends Exception {
    public VerityException(String message) {
        super(message);
    }
}
