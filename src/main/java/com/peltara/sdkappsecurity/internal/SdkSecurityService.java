/*
 * Supplies the SDK's SecurityService: install registers a single instance, and getFullScanner
 * wires an SdkFullScanner from platform components, the security database and shared preferences.
 */
package com.peltara.sdkappsecurity.internal;

import android.content.Context;

import com.peltara.androidcommons.wrappers.HashUtilsWrapper;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.appssecurity.android.scan.FullScanner;
import com.peltara.appssecurity.android.scan.ScannableManifestFactory;
import com.peltara.appssecurity.android.security.LocalScanner;
import com.peltara.appssecurity.android.security.NetworkScanner;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.db.SecurityDBSanityChecker;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.commonsecurity.CommonSecurityComponent;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;

public final class SdkSecurityService extends SecurityService {
    /** Installs this service as the SecurityService instance unless one is already set. */
    public static void install() {
        // Locking on SecurityService.class makes the null check and the set a single step, so
        // concurrent calls install at most one instance and never replace an existing one.
        synchronized (SecurityService.class) {
            if (SecurityService.getInstanceOnly() == null) {
                SecurityService.setInstance(new SdkSecurityService());
            }
        }
    }

    @Override // com.peltara.appssecurity.security.SecurityService
    public final FullScanner getFullScanner(Context context, ScanScope scanScope) {
        // Each call builds a new scanner, reading all resource data from SecurityDB at this
        // moment. Private preferences "app_scan_prefs" hold full_scan_timestamp.
        return new SdkFullScanner(context, new LocalScanner(), new NetworkScanner(), new ScannableManifestFactory(), Components.from(CommonSecurityComponent.class).runtimeConfig(), Components.from(CoreSecurityComponent.class).sdkMode(), scanScope, new HashUtilsWrapper(), SecurityDB.getInstance().getAllResourceDatas(), new SystemWrapper(), Components.from(AndroidComponent.class).context().getSharedPreferences("app_scan_prefs", Context.MODE_PRIVATE), new SecurityDBSanityChecker());
    }
}
