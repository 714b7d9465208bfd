package com.peltara.androidcommons.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Set;

/**
 * Package manager look-ups about installed packages and about the app the SDK runs in.
 */
public final class PackageUtils {
    private final Context context;

    public PackageUtils(Context context) {
        this.context = context;
    }

    public String getInstallerPackageName(String packageName) {
        return context.getPackageManager().getInstallerPackageName(packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether the host app is the package named. */
    public boolean verifyPackageName(String packageName) {
        return context.getPackageName().equals(packageName);
    }

    /** Whether the host app's package name starts with the one given. */
    public boolean verifyPackageNamePrefix(String packageNamePrefix) {
        return packageNamePrefix != null && context.getPackageName().startsWith(packageNamePrefix);
    }

    /** Whether one of the host app's signing certificates has a SHA-256 fingerprint in the set. */
    public boolean verifySha256Fingerprint(Set<String> fingerprints) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (Signature signature : info.signatures) {
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest(signature.toByteArray())) {
                    hex.append(String.format(Locale.US, "%02X", b));
                }
                for (String fingerprint : fingerprints) {
                    if (fingerprint.replace(":", "").equalsIgnoreCase(hex.toString())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return false;
        }
    }
}
