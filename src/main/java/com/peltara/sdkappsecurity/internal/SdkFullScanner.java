/*
 * Runs a full app scan for the SDK: it picks installed non-system packages, builds a manifest from
 * them, and passes that manifest to an optional cloud scanner and then to the local scanner.
 * Whether a scan is due comes from a timestamp kept in shared preferences. A due scan covers every
 * such package; otherwise only packages with no stored hash, or a different one, are scanned. The
 * timestamp is written only after a network scan during a due scan, so skipping the cloud step
 * leaves the next run due as well. Start calls to the scan context come before both scanners, and
 * the matching finish calls and the manifest close sit in a finally block.
 */
package com.peltara.sdkappsecurity.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.otto.BusFactory;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.androidcommons.util.NetworkChecker;
import com.peltara.androidcommons.util.URIUtils;
import com.peltara.androidcommons.wrappers.HashUtilsWrapper;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.appssecurity.android.scan.FullScanner;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.android.scan.ScannableManifest;
import com.peltara.appssecurity.android.scan.ScannableManifestFactory;
import com.peltara.appssecurity.android.security.LocalScanner;
import com.peltara.appssecurity.android.security.NetworkScanner;
import com.peltara.appssecurity.db.SecurityDBSanityChecker;
import com.peltara.appssecurity.otto.event.SecurityEvent;
import com.peltara.appssecurity.security.AppsSecurityComponent;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.ui.dashboard.SecurityState;
import com.peltara.commonplatform.Components;
import com.peltara.commonsecurity.runtime.RuntimeConfig;
import com.peltara.scan.IScanContext;
import com.peltara.scan.ScannerException;
import com.peltara.sdkcoresecurity.internal.SdkMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SdkFullScanner extends FullScanner {
    public static final Logger LOG = LoggerFactory.getLogger(SdkFullScanner.class);
    public final LocalScanner localScanner;
    public final NetworkChecker networkChecker;
    public final NetworkScanner networkScanner;
    public final ScannableManifestFactory manifestFactory;
    /**
     * Stored resource records; scan matches each package's app URI against their URIs and compares
     * file hashes to decide whether the package has changed.
     */
    public final List resources;
    public final RuntimeConfig runtimeConfig;
    public final ScanScope scanScope;
    public final SdkMode sdkMode;
    public final SecurityDBSanityChecker dbSanityChecker;
    public final HashUtilsWrapper hashUtils;
    /**
     * Holds full_scan_timestamp, which isScanDue reads and scan writes after a network scan; a
     * missing key reads as 0.
     */
    public final SharedPreferences prefs;
    public final SystemWrapper systemWrapper;

    public SdkFullScanner(Context context, LocalScanner localScanner, NetworkScanner networkScanner, ScannableManifestFactory manifestFactory, RuntimeConfig runtimeConfig, SdkMode sdkMode, ScanScope scanScope, HashUtilsWrapper hashUtils, List resources, SystemWrapper systemWrapper, SharedPreferences prefs, SecurityDBSanityChecker dbSanityChecker) {
        super(context);
        // The network checker is built here from the context, while every other collaborator is
        // passed in.
        NetworkChecker networkChecker = new NetworkChecker(context);
        this.localScanner = localScanner;
        this.networkScanner = networkScanner;
        this.manifestFactory = manifestFactory;
        this.networkChecker = networkChecker;
        this.runtimeConfig = runtimeConfig;
        this.sdkMode = sdkMode;
        this.scanScope = scanScope;
        this.prefs = prefs;
        this.hashUtils = hashUtils;
        this.resources = resources;
        this.systemWrapper = systemWrapper;
        this.dbSanityChecker = dbSanityChecker;
    }

    /**
     * Due means more time has passed since the stored timestamp than the scope's limit: 86400000
     * ms (24 hours) for a user-initiated SDK scan, 604800000 ms (7 days) for any other scope. With
     * no stored timestamp the default 0 makes the difference the whole current time, far above
     * either limit. Being exactly at the limit is not due, because the test is strictly greater.
     */
    public final boolean isScanDue() {
        if (ScanScope.SDK_USER_INITIATED_SCAN.equals(this.scanScope)) {
            if (this.systemWrapper.currentTimeMillis() - this.prefs.getLong("full_scan_timestamp", 0L) > 86400000) {
                return true;
            }
            return false;
        }
        if (this.systemWrapper.currentTimeMillis() - this.prefs.getLong("full_scan_timestamp", 0L) > 604800000) {
            return true;
        }
        return false;
    }

    @Override // com.peltara.appssecurity.android.scan.FullScanner
    public final void scan(IScanContext iScanContext) throws ScannerException {
        ArrayList packages;
        // The database check runs first, before any progress state is set or packages are read.
        this.dbSanityChecker.runDBSanityCheck();
        // Progress is reset to app 0 and marked as hashing before the event is posted, so
        // subscribers on the main-thread bus see the new state.
        SecurityState.getInstance().setCurrentAppNumber(0);
        SecurityState securityState = SecurityState.getInstance();
        SecurityState.ScanState scanState = SecurityState.ScanState.HASHING;
        securityState.setScanState(scanState);
        SecurityState.getInstance().startProgress();
        new BusFactory().getMainThreadBus().post(new SecurityEvent());
        // On a due scan the list is every non-system package, newest update first, and no file
        // hashes are computed.
        if (isScanDue()) {
            packages = new ArrayList();
            for (PackageInfo packageInfo : this.mPm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
                // Packages with either bit set are skipped.
                if ((packageInfo.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
                    packages.add(packageInfo);
                }
            }
            Collections.sort(packages, new PackageUpdateTimeComparator());
        } else {
            ArrayList changedPackages = new ArrayList();
            ArrayList installedPackages = new ArrayList();
            for (PackageInfo packageInfo : this.mPm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
                if ((packageInfo.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
                    installedPackages.add(packageInfo);
                }
            }
            // Sorting before the hash filter keeps the changed packages in newest-first order.
            Collections.sort(installedPackages, new PackageUpdateTimeComparator());
            // Only packages that are unknown or whose file hash differs from the stored one are scanned
            Iterator packageIterator = installedPackages.iterator();
            while (packageIterator.hasNext()) {
                PackageInfo packageInfo = (PackageInfo) packageIterator.next();
                String appUriFromPackageName = URIUtils.getAppUriFromPackageName(packageInfo.packageName);
                boolean hashMatches = false;
                // A package with no stored resource keeps hashMatches false and is scanned.
                // Otherwise the first resource with the same URI decides, and only at that point
                // is the package's file hash computed.
                Iterator resourceIterator = this.resources.iterator();
                while (resourceIterator.hasNext()) {
                    ResourceData resourceData = (ResourceData) resourceIterator.next();
                    if (appUriFromPackageName.equals(resourceData.getUri())) {
                        ScannableApplication scannableApplication = new ScannableApplication(packageInfo, this.mPm);
                        hashMatches = resourceData.getFileHash().equals(this.hashUtils.asString(scannableApplication.getFileHash()));
                        break;
                    }
                }
                if (!hashMatches) {
                    changedPackages.add(packageInfo);
                }
            }
            packages = changedPackages;
        }
        // The manifest is built even when packages is empty, and the local scanner still receives
        // it.
        ScannableManifest manifest = this.manifestFactory.forPackageInfoList(packages);
        try {
            iScanContext.startingScanOf(manifest, iScanContext);
            iScanContext.startingScanWith(this, manifest, iScanContext);
            // The cloud scan runs only when all five conditions hold: cloud scan is enabled in the
            // runtime config, a network is available, the settings are not unregistered, the SDK
            // mode is not ON_DEVICE, and at least one package is queued.
            if (this.runtimeConfig.isCloudScanEnabled() && this.networkChecker.isNetworkAvailable() && !Components.from(AppsSecurityComponent.class).settingsProvider().isUnregistered() && this.sdkMode != SdkMode.ON_DEVICE && !packages.isEmpty()) {
                this.networkScanner.scan(iScanContext, manifest);
                // isScanDue is read again here, so the timestamp advances only on due scans. An
                // exception from the network scanner skips this write and goes straight to the
                // finally block.
                if (isScanDue()) {
                    this.prefs.edit().putLong("full_scan_timestamp", this.systemWrapper.currentTimeMillis()).apply();
                }
            }
            Logger logger = LOG;
            logger.getClass();
            // The local scan runs whether or not the cloud scan ran.
            SecurityState.getInstance().setScanState(SecurityState.ScanState.LOCAL_SCANNING);
            this.localScanner.scan(iScanContext, manifest);
        } finally {
            // The finish calls mirror the two start calls in reverse order and run even when a
            // scanner throws; the manifest is closed after them.
            iScanContext.finishedScanWith(this, manifest, iScanContext);
            iScanContext.finishedScanOf(manifest, iScanContext);
            IOUtils.closeQuietly(manifest);
        }
    }

    /** Orders packages by last update time, most recent first. */
    public static final class PackageUpdateTimeComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object first, Object second) {
            long secondUpdateTime = ((PackageInfo) second).lastUpdateTime;
            long firstUpdateTime = ((PackageInfo) first).lastUpdateTime;
            if (secondUpdateTime < firstUpdateTime) {
                return -1;
            }
            if (secondUpdateTime == firstUpdateTime) {
                return 0;
            }
            return 1;
        }
    }
}
