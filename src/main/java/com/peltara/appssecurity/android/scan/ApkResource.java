/*
 * Contract for an APK-backed resource that opens its APK file, reports signature hashes and must
 * be closed.
 */
package com.peltara.appssecurity.android.scan;

import com.peltara.appssecurity.android.scan.file.AndroidApkFile;

import java.util.Set;

public interface ApkResource {
    public boolean hasAccessibleFile();
    public AndroidApkFile openApkFile();
    public void close();
    public Set getSignatureHashes();
    public String getName();
}
