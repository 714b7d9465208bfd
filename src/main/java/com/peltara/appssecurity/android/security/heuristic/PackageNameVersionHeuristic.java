/*
 * Produces triples of package name, SHA-1 of that name, and version for the inherited
 * PackageVersionHeuristic to match against the package version table. Installed applications and
 * APK files (through their base application) are handled here. Every other resource type falls
 * back to the parent.
 */
package com.peltara.appssecurity.android.security.heuristic;

import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.android.scan.ScannableApkFile;
import com.peltara.definition.v3.PackageVersionTable;
import com.peltara.definition.v3.VersionNumber;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.heuristic.PackageVersionHeuristic;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

public final class PackageNameVersionHeuristic extends PackageVersionHeuristic {
    public static final Logger logger = LoggerFactory.getLogger(PackageNameVersionHeuristic.class);

    public PackageNameVersionHeuristic(PackageVersionTable packageVersionTable) {
        super(packageVersionTable);
    }

    @Override
    public final boolean canApply(IScannableResource resource, IScanContext scanContext) {
        // Accepts installed applications even when the parent's own check would not.
        return resource instanceof ScannableApplication || super.canApply(resource, scanContext);
    }

    @Override
    public final List<Triple<String, byte[], VersionNumber>> extractPackageVersions(IScannableResource resource) {
        ScannableApplication thisApp = null;

        if (resource instanceof ScannableApkFile) {
            ScannableApkFile app = (ScannableApkFile) resource;
            // An APK file is matched by its base application's package and version code.
            thisApp = app.baseApk;
        } else if (resource instanceof ScannableApplication) {
            thisApp = (ScannableApplication) resource;
        }

        if (thisApp != null) {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("SHA1");
            } catch (NoSuchAlgorithmException e) {
                throw new UnsupportedOperationException("SHA1 digest is not available.");
            }
            final List<Triple<String, byte[], VersionNumber>> ret = new ArrayList<>();
            String appPkgName =  thisApp.getPackageName();
            // Expects a non-null package name, because getBytes is called on it directly. It uses
            // the platform default charset.
            byte[] pkgHash = md.digest(appPkgName.getBytes());
            try {
                // The integer version code is passed through its decimal string, so version code
                // 42 is parsed from "42".
                ret.add(Triple.of(appPkgName, pkgHash, VersionNumber.parse(String.valueOf(thisApp.getVersionCode()))));
            } catch (NumberFormatException ex) {
                // A parse failure is only logged, leaving the list empty instead of aborting the
                // scan.
                logger.error("Failed to parse versionCode for app package:",ex);
            }
            // The list holds at most one triple and is empty if the version could not be parsed.
            return ret;
        }
        return super.extractPackageVersions(resource);
    }
}
