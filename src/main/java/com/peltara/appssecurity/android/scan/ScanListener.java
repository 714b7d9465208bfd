package com.peltara.appssecurity.android.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.appssecurity.providers.EventProvider;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.ui.dashboard.SecurityState;
import com.peltara.scan.IAssertionReactor;
import com.peltara.scan.IAssertionReactorFactory;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScanListener;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.IScanner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listen for resource scan events
 */
public abstract class ScanListener implements IScanListener {
    public final EventProvider eventProvider;

    public final Context context;
    public final PackageManager packageManager;
    public static final Logger LOG = LoggerFactory.getLogger(ScanListener.class);

    public ScanListener(final Context context, final PackageManager packageManager,
            EventProvider eventProvider) {
        this.context = context;
        this.packageManager = packageManager;
        this.eventProvider = eventProvider;
    }

    /**
     * Callback for when a scan is beginning.
     */
    public abstract void onScanBegin();

    /**
     * Callback for when a scan has completed.
     *
     * @param totalAppCount Total number of application scanned.
     */
    public abstract void onScanFinished(int totalAppCount);

    /**
     * Callback for when an app has been scanned.
     *
     * @param totalAppCount Total number of applications being scanned.
     * @param index Index of the application scanned.
     * @param ai ApplicationInfo of the app scanned.
     */
    public abstract void onAppScanned(int totalAppCount, int index, ApplicationInfo ai);

    /**
     * Callback when a scan has finished
     *
     * @param ctx, IScanContext scan context
     */
    @Override public final void finishedScan(IScanContext ctx) {
        // The total comes from SecurityState rather than from ctx. LocalScanner.scan stores it as
        // the full manifest size at the end of its loop.
        LOG.debug("Finished scanning all resources");
        onScanFinished(SecurityState.getInstance().getTotalNumApps());
    }

    /**
     * After a top-level resource is scanned, run its assertion reactor.
     * Then notify the event provider unless this is a full scan.
     *
     * @param resource the scanned resource
     * @param ctx the scan context
     */
    @Override public final void finishedScanOf(IScannableResource resource, IScanContext ctx) {
        // Only top-level resources, those with no parent, run the assertion reactor. Nested
        // resources such as split APKs skip it. If the factory or the reactor is null, nothing
        // runs.
        if (resource.getParent() == null) {
            LOG.debug("Finished scanning resource: {}",
                    resource.getUri());
            IAssertionReactorFactory arf = ctx.getAssertionReactorFactory();
            if (arf != null) {
                IAssertionReactor reactor = arf.forResource(resource);
                if (reactor != null) {
                    reactor.execute(resource, ctx);
                }
            }
        }

        // The event provider hears about every resource, nested ones included, unless the scope
        // marks a full scan. A missing scope counts as not full. Any other property type fails the
        // cast.
        ScanScope scanScope = (ScanScope) ctx.getProperty("scan_scope");
        if (scanScope == null || !scanScope.isFullScan()) {
            eventProvider.onResourceScanned(resource);
        }
    }

    @Override
    public final void finishedScanWith(IScanner scanner, IScannableResource resource,
            IScanContext ctx) {
        // do nothing
    }

    @Override public final void progress(IScanner scanner, IScanContext ctx, IScannableResource resource,
            int index, int total) {
        // Index 0 is the start signal, sent by LocalScanner with a null resource. Apps are then
        // reported from index 1 up to total, so index 0 never reports an app.
        if (index == 0) {
            onScanBegin();
        } else if (resource instanceof ScannableApplication) {
            ScannableApplication scannableApp = (ScannableApplication) resource;
            PackageInfo info = scannableApp.getPackageInfo();
            onAppScanned(total, index, info.applicationInfo);
        }
    }

    /**
     * Callback when a scan has started
     *
     * @param ctx, IScanContext scan context
     */
    @Override public final void startingScan(IScanContext ctx) {
        LOG.debug("Starting scan of all resources");
    }

    /**
     * Callback when a resource scan has started
     *
     * @param resource Resource being scanned.
     * @param ctx The context of the scan.
     */
    @Override public final void startingScanOf(IScannableResource resource, IScanContext ctx) {
        if (resource instanceof ScannableApplication) {
            ScannableApplication scannableApp = (ScannableApplication) resource;
            LOG.debug("Started scan on app {} {}", scannableApp.getPackageName(),
                    scannableApp.getName());
        }
    }
}
