package com.peltara.appssecurity.android.scan;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.scan.IScannableResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the manifest of a scan: for each resource its stored record, or a new one (with no hash
 * yet) when the resource was never scanned.
 */
public class ScannableManifestFactory {

    public ScannableManifest forPackageInfoList(List<PackageInfo> packages) {
        List<ResourceData> data = new ArrayList<>();
        for (PackageInfo packageInfo : packages) {
            data.add(recordFor(URIUtils.getAppUriFromPackageName(packageInfo.packageName)));
        }
        return new ScannableManifest(data);
    }

    /** The manifest of every package installed. */
    public ScannableManifest forPackageManager(PackageManager packageManager) {
        return forPackageInfoList(packageManager.getInstalledPackages(0));
    }

    public ScannableManifest forApp(IScannableResource resource) {
        List<ResourceData> data = new ArrayList<>();
        data.add(recordFor(resource.getUri()));
        return new ScannableManifest(data);
    }

    private static ResourceData recordFor(String uri) {
        ResourceData stored = SecurityDB.getInstance().getResourceDataByURI(uri);
        return stored != null ? stored : new ResourceData(uri);
    }
}
