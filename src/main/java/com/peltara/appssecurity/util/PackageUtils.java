package com.peltara.appssecurity.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.scan.IScannableResource;

/**
 * Finds the installed package a scan resource's URI names.
 */
public final class PackageUtils {
    private static final PackageUtils INSTANCE = new PackageUtils();

    private PackageUtils() {
    }

    public static PackageUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The installed application a package:// URI names, with its signatures; null for other URIs
     * and for packages that are not installed.
     */
    public IScannableResource getResourceByUri(String uri) {
        if (uri == null || !URIUtils.isAppURI(uri)) {
            return null;
        }
        PackageManager pm = Components.from(AndroidComponent.class).context().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(uri.substring(URIUtils.APP_SCHEME.length()), PackageManager.GET_SIGNATURES);
            return new ScannableApplication(info, pm);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
