/*
 * Checked exception that carries a message about an APK signature failure.
 */
package com.peltara.android.apk.file.apksigning;

public final class ApkSignatureException extends java.lang.Exception
{
    public ApkSignatureException(String message) {
        super(message);
    }
}
