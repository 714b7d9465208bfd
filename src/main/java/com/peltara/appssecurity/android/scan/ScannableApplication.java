package com.peltara.appssecurity.android.scan;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.android.scan.file.AndroidApkFile;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.scan.BasicScannableResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * An installed application to scan: its package (package://name is its URI), its base APK and
 * its split APKs. Two instances for the same package are equal.
 */
public class ScannableApplication extends BasicScannableResource implements ApkResource {
    public static final Logger LOG = LoggerFactory.getLogger(ScannableApplication.class);

    public final PackageInfo packageInfo;
    public final PackageManager packageManager;
    public final ScannableApkFileManager apkFileManager = new ScannableApkFileManager();
    public AndroidApkFile apkFile;
    public boolean ignoreSplits;

    public ScannableApplication(PackageInfo packageInfo, PackageManager packageManager) {
        super(URIUtils.getAppUriFromPackageName(packageInfo.packageName));
        this.packageInfo = packageInfo;
        this.packageManager = packageManager;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageInfo.packageName;
    }

    /** The app's label, or its package name when it has none. */
    @Override
    public String getName() {
        if (packageInfo.applicationInfo != null) {
            CharSequence label = packageInfo.applicationInfo.loadLabel(packageManager);
            if (label != null) {
                return label.toString();
            }
        }
        return packageInfo.packageName;
    }

    /** The installed version name, read afresh from the package manager. */
    public String getVersion() throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageInfo.packageName, 0).versionName;
    }

    /** The package that installed the app; null when unknown. */
    /** The installed version code of the package. */
    public int getVersionCode() {
        return packageInfo.versionCode;
    }

    public String getInstalledSource() {
        return packageManager.getInstallerPackageName(packageInfo.packageName);
    }

    /** The base APK's size in bytes; 0 when it cannot be read. */
    public long getApkSize() {
        String sourceDir = getSourceDir();
        return sourceDir == null ? 0 : new File(sourceDir).length();
    }

    /** The signer hashes as one hash of the set, joined with the separator. */
    public String getSignatureSetHash(String separator) {
        Set<byte[]> hashes = getSignatureHashes();
        return HashUtils.getSignatureSetHash(hashes.toArray(new byte[0][]), separator);
    }

    public String getSourceDir() {
        return packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.sourceDir;
    }

    /** The SHA-1 of the base APK; null when it cannot be read. */
    public byte[] getFileHash() {
        String sourceDir = getSourceDir();
        if (sourceDir == null) {
            return null;
        }
        try {
            return HashUtils.SHA1(new File(sourceDir));
        } catch (IOException e) {
            LOG.warn("Could not hash the APK of {}", getPackageName());
            return null;
        }
    }

    /** The split APKs' paths; none once the splits are not to be scanned. */
    public String[] getSplitSourceDirs() {
        String[] dirs = packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.splitSourceDirs;
        return ignoreSplits || dirs == null ? new String[0] : dirs;
    }

    /** The splits are left out of this scan (the app's stored results still hold). */
    public void ignoreSplitsScan() {
        ignoreSplits = true;
    }

    @Override
    public boolean hasAccessibleFile() {
        String sourceDir = getSourceDir();
        return sourceDir != null && new File(sourceDir).canRead();
    }

    @Override
    public synchronized AndroidApkFile openApkFile() {
        if (apkFile == null) {
            apkFile = new AndroidApkFile(getSourceDir());
            apkFile.setParent(this);
        }
        return apkFile;
    }

    @Override
    public synchronized void close() {
        if (apkFile != null) {
            apkFile.close();
            apkFile = null;
        }
        super.close();
    }

    /** The SHA-1 hashes of the installed package's signing certificates' signatures. */
    @Override
    public Set getSignatureHashes() {
        return apkFileManager.computeSignatureHashes(packageInfo.packageName, packageInfo.signatures);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScannableApplication && getUri().equals(((ScannableApplication) other).getUri());
    }

    @Override
    public int hashCode() {
        return getUri().hashCode();
    }
}
