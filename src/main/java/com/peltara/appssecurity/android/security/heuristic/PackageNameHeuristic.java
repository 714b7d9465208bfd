/*
 * Lets the inherited known-package lookup find an app by a SHA-1 digest of its package name,
 * whatever key it was signed with. Installed applications are handled directly. APK files are
 * handled through their base application. Any other resource falls back to the parent's
 * extraction.
 */
package com.peltara.appssecurity.android.security.heuristic;

import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.android.scan.ScannableApkFile;
import com.peltara.definition.v3.SignatureTable;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.heuristic.KnownPackageHeuristic;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

/**
 * Matches the package name in order to determine whether the app itself is known to be malicious
 * regardless of signing key.
 */
public final class PackageNameHeuristic extends KnownPackageHeuristic {

    public PackageNameHeuristic(SignatureTable signatureTable) {
        super(signatureTable);
    }

    @Override
    public final boolean canApply(IScannableResource resource, IScanContext scanContext) {
        // Accepts installed applications even when the parent's own check would reject them.
        return resource instanceof ScannableApplication || super.canApply(resource, scanContext);
    }

    /**
     * @see com.peltara.scan.heuristic.KnownPackageHeuristic#extractSignaturesFrom
     */
    @Override
    public final List<byte[]> extractSignaturesFrom(IScannableResource resource) {
        ScannableApplication thisApp = null;

        if (resource instanceof ScannableApkFile) {
            ScannableApkFile app = (ScannableApkFile) resource;
            // An APK file is identified by its base application's package name.
            thisApp = app.baseApk;
        } else if (resource instanceof ScannableApplication) {
            thisApp = (ScannableApplication) resource;
        }

        if (thisApp != null) {
            String packageName = thisApp.getPackageName();
            if (packageName == null) {
                // A missing package name yields null, not an empty list, so callers must handle
                // null.
                return null;
            }
            try {
                MessageDigest md = MessageDigest.getInstance("SHA1");
                // The name is encoded with the platform default charset before hashing, and the
                // result is a one-element list. A new MessageDigest is obtained on each call, so
                // no digest state is shared between calls.
                return Collections.singletonList(md.digest(packageName.getBytes(Charset.defaultCharset())));
            } catch (NoSuchAlgorithmException e) {
                // The checked exception is rethrown unchecked, because the method signature cannot
                // declare it.
                throw new UnsupportedOperationException("SHA1 digest is not available.", e);
            }
        }
        return super.extractSignaturesFrom(resource);
    }
}
