/*
 * Scans one application by building a manifest for it and then running a cloud scan, a local scan,
 * or both, as the split-testing provider allows. The cloud path also needs an available network
 * and a registered user. The local path marks the dashboard state as local scanning and hands the
 * resource to a ResourceScanner. The manifest is closed whatever happens.
 */
package com.peltara.appssecurity.android.scan;

import com.peltara.androidcommons.util.IOUtils;
import com.peltara.androidcommons.util.NetworkChecker;
import com.peltara.appssecurity.android.security.NetworkScanner;
import com.peltara.appssecurity.providers.SplitTestingProvider;
import com.peltara.appssecurity.security.AppsSecurityComponent;
import com.peltara.appssecurity.ui.dashboard.SecurityState;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.scan.IScanContext;
import com.peltara.scan.ScannerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scans a single application
 */
public final class ApplicationScanner extends SingleResourceScanner {

    /**
     * <p>
     * Scans and detects security threats in apps.
     * </p>
     */
    public final ResourceScanner resourceScanner;

    /**
     * <p>
     * Queries and scans apps in the cloud.
     * </p>
     */
    public final NetworkScanner networkScanner;

    public final ScannableManifestFactory manifestFactory;
    public final NetworkChecker networkChecker;
    public final SplitTestingProvider splitTestingProvider;
    public static final Logger LOG = LoggerFactory.getLogger(ApplicationScanner.class);

    public ApplicationScanner() {
        manifestFactory = new ScannableManifestFactory();
        resourceScanner = new ResourceScanner();
        networkScanner = new NetworkScanner();
        networkChecker = new NetworkChecker(Components.from(AndroidComponent.class).context());
        splitTestingProvider = Components.from(AppsSecurityComponent.class)
                .splitTestingProvider();
    }

    @Override public void scan(IScanContext ctx) throws ScannerException {
        // Built before the try so the finally block can always close it, even when either scan
        // throws.
        ScannableManifest manifest = manifestFactory.forApp(resource);
        try {
        // The cloud and local checks are independent, so one call may scan the app in the cloud
        // and then locally.
        if (splitTestingProvider.shouldCloudScan()
                && networkChecker.isNetworkAvailable()
                && !Components.from(AppsSecurityComponent.class)
                        .settingsProvider().isUnregistered()) {
            LOG.debug("Scanning via the cloud");
            networkScanner.scan(ctx, manifest);
        }
        if (splitTestingProvider.shouldLocalScan()) {
            LOG.debug("Scanning via Local");
            SecurityState instance = SecurityState.getInstance();
            instance.setScanState(SecurityState.ScanState.LOCAL_SCANNING);
            // ResourceScanner returns without scanning when its resource is null, so the field
            // must be set before scan.
            resourceScanner.resource = resource;
            resourceScanner.scan(ctx);
        }
        } finally {
            IOUtils.closeQuietly(manifest);
        }
    }
}
