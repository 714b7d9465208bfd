/*
 * Runs one scan pass over the installed packages. It first resets the shared SecurityState
 * progress and tells the dashboard, then builds a manifest from the package manager. The manifest
 * goes to the network scanner when cloud scanning is enabled in the runtime config, allowed by the
 * split-testing provider, the network is up and the device is registered. It then goes to the
 * local scanner if split testing allows. The scan context's start callbacks fire before either
 * scanner, and the matching finish callbacks and the closing of the manifest run in a finally
 * block, so they also run when a scanner throws.
 */
package com.peltara.appssecurity.android.security;

import android.content.Context;

import com.peltara.androidcommons.otto.BusFactory;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.androidcommons.util.NetworkChecker;
import com.peltara.appssecurity.android.scan.FullScanner;
import com.peltara.appssecurity.android.scan.ScannableManifest;
import com.peltara.appssecurity.android.scan.ScannableManifestFactory;
import com.peltara.appssecurity.db.SecurityDBSanityChecker;
import com.peltara.appssecurity.otto.event.SecurityEvent;
import com.peltara.appssecurity.providers.SplitTestingProvider;
import com.peltara.appssecurity.security.AppsSecurityComponent;
import com.peltara.appssecurity.security.CloudScanNotifier;
import com.peltara.appssecurity.ui.dashboard.SecurityState;
import com.peltara.appssecurity.ui.dashboard.SecurityState.ScanState;
import com.peltara.commonplatform.Components;
import com.peltara.commonsecurity.CommonSecurityComponent;
import com.peltara.commonsecurity.runtime.RuntimeConfig;
import com.peltara.scan.IScanContext;
import com.peltara.scan.ScannerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A combined scanner that scans the installed apps over the network and also scans them locally.
 */
public final class CombinedAppScanner extends FullScanner {
    public static final Logger logger = LoggerFactory.getLogger(CombinedAppScanner.class);
    public final CloudScanNotifier cloudNotifier;
    public final NetworkScanner networkScanner;
    public final LocalScanner localScanner;
    public final ScannableManifestFactory manifestFactory;
    public final RuntimeConfig runtimeConfig;
    public final NetworkChecker networkChecker;
    public final SecurityDBSanityChecker dbSanityChecker;
    public final SplitTestingProvider splitTestingProvider;

    public CombinedAppScanner(Context context, LocalScanner localScanner, NetworkScanner networkScanner,
            ScannableManifestFactory manifestFactory, CloudScanNotifier cloudNotifier,
            SplitTestingProvider splitTestingProvider, RuntimeConfig runtimeConfig,
            SecurityDBSanityChecker dbSanityChecker) {
        super(context);
        this.cloudNotifier = cloudNotifier;
        this.localScanner = localScanner;
        this.networkScanner = networkScanner;
        this.manifestFactory = manifestFactory;
        // The network checker is built from the context rather than passed in, so even the full
        // constructor gives no way to supply a different one.
        this.networkChecker = new NetworkChecker(context);
        this.splitTestingProvider = splitTestingProvider;
        this.runtimeConfig = runtimeConfig;
        this.dbSanityChecker = dbSanityChecker;
    }

    public CombinedAppScanner(Context context, CloudScanNotifier cloudNotifier,
            SplitTestingProvider splitTestingProvider) {
        // Convenience constructor: it creates fresh local and network scanners, a manifest factory
        // and a sanity checker, and takes the runtime config from the registered
        // CommonSecurityComponent.
        this(context, new LocalScanner(), new NetworkScanner(), new ScannableManifestFactory(),
                cloudNotifier, splitTestingProvider, Components.from(CommonSecurityComponent.class).runtimeConfig(),
                new SecurityDBSanityChecker());
    }

    @Override
    public final void scan(IScanContext context) throws ScannerException {
        // Progress starts at app 0 in the HASHING state. The event posted on the main-thread bus
        // makes the dashboard redraw before any scanning begins.
        SecurityState.getInstance().setCurrentAppNumber(0);
        SecurityState.getInstance().setScanState(ScanState.HASHING);
        SecurityState.getInstance().startProgress();
        SecurityEvent ui_event = new SecurityEvent();
        new BusFactory().getMainThreadBus().post(ui_event);
        // The manifest is created outside the try block, so if this call throws, no start or
        // finish callbacks run and there is nothing to close.
        ScannableManifest manifest = manifestFactory.forPackageManager(mPm);
        try {
            // The resource-level callback comes before the scanner-level one, and the finally
            // block below calls their counterparts in the reverse order.
            context.startingScanOf(manifest, context);
            context.startingScanWith(this, manifest, context);
            // Network side scanning is done by scanning the hashes of all installed packages
            if (runtimeConfig.isCloudScanEnabled() &&
                    splitTestingProvider.shouldCloudScan() &&
                    networkChecker.isNetworkAvailable() &&
                    !Components.from(AppsSecurityComponent.class).settingsProvider().isUnregistered()) {
                logger.debug("Side scanning apps ...");
                // Runs before the local scan while the state is still HASHING.
                // DeepScanProgressReporter ignores per-app progress outside LOCAL_SCANNING, so
                // this phase shows no per-app progress.
                networkScanner.scan(context, manifest);
            }
            // Local side scanning is done by looking at resources
            if (splitTestingProvider.shouldLocalScan()) {
                logger.debug("Running local scan ...");
                // The state is switched before the local scan starts so that progress listeners
                // begin publishing per-app updates during it.
                SecurityState.getInstance().setScanState(ScanState.LOCAL_SCANNING);
                localScanner.scan(context, manifest);
            }
        } finally {
            context.finishedScanWith(this, manifest, context);
            context.finishedScanOf(manifest, context);
            // Closing quietly keeps a close failure from hiding an exception thrown by a scanner.
            IOUtils.closeQuietly(manifest);
        }
    }
}
