/*
 * Mirrors deep-scan progress into the SecurityState singleton and pushes it to two places: the
 * dashboard, through a main-thread Otto bus, and the notification pane. onScanBegin marks a
 * multiple scan as running. onAppScanned and startingScanWith update the current item name, the
 * counts and the progress fraction. onScanFinished reports the total, resets the counters and
 * records when the scan ended. Each update posts a new SecurityEvent so the dashboard re-reads the
 * state. Progress is kept as a fraction from 0 to 1 and turned into a whole percent only for
 * notifications.
 */
package com.peltara.appssecurity.android.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.peltara.androidcommons.otto.BusFactory;
import com.peltara.appssecurity.android.scan.ScanListener;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.android.scan.ScannableApkFile;
import com.peltara.appssecurity.otto.event.SecurityEvent;
import com.peltara.appssecurity.providers.EventProvider;
import com.peltara.appssecurity.providers.NotificationProvider;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.appssecurity.ui.dashboard.SecurityState;
import com.peltara.appssecurity.ui.dashboard.SecurityState.ScanState;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.IScanner;
import com.squareup.otto.Bus;

/**
 * Listen to scan events (for progress) to update the UI and send notifications to the user
 */
public final class DeepScanProgressReporter extends ScanListener {

    public final NotificationProvider notificationProvider;
    /**
     * The main-thread bus is fetched once here, so events posted from scan threads are delivered
     * to subscribers on the UI thread.
     */
    public final Bus dashboardBus;

    public DeepScanProgressReporter(Context context, NotificationProvider notificationProvider, EventProvider eventProvider) {
        super(context, context.getPackageManager(), eventProvider);
        this.notificationProvider = notificationProvider;
        this.dashboardBus = new BusFactory().getMainThreadBus();
    }

    /**
     * Sets the internal security state model accordingly and notifies that the deep scan started
     */
    @Override
    public final void onScanBegin() {
        SecurityState securityState = SecurityState.getInstance();
        securityState.setMultipleScanInProgress(true);
        // The item name is cleared so the name left over from an earlier scan is not shown while
        // this one starts.
        securityState.setScanningItemName("");
        securityState.startProgress();

        notificationProvider.notifyDeepScanStarted(context);
        SecurityEvent ui_event = new SecurityEvent();
        dashboardBus.post(ui_event);
    }

    /**
     * Sets the internal security state model accordingly and updates our record of the last
     * time we scanned
     */
    @Override
    public final void onScanFinished(int totalAppsScanned) {
        synchronized (DeepScanProgressReporter.class) {}
        SecurityState securityState = SecurityState.getInstance();
        // The total is handed to SecurityService before the counters below are reset.
        SecurityService.getInstance().notifyTotalAppsScanned(totalAppsScanned);
        securityState.stopProgress();
        securityState.setMultipleScanInProgress(false);
        securityState.setScanningItemName("");
        // The percentage and app number go back to zero so the next scan's progress starts from
        // the beginning.
        securityState.setScanPercentage(0);
        securityState.setCurrentAppNumber(0);
        // Stored as wall-clock milliseconds since the epoch.
        securityState.setLastScanTime(System.currentTimeMillis());

        notificationProvider.notifyDeepScanComplete(context);
        SecurityEvent ui_event = new SecurityEvent();
        dashboardBus.post(ui_event);
    }

    /**
     * Gives the model the information that the app at the given index has been scanned
     */
    @Override
    public final void onAppScanned(int nAppsToScan, int appIndex, ApplicationInfo appScanned) {
        // Only send notifications in local scanning state
        if (SecurityState.getInstance().getScanState() != ScanState.LOCAL_SCANNING) {
            // This early return also skips the state updates and the dashboard event, not only the
            // notification. Apps reported during the HASHING phase leave the displayed progress
            // untouched.
            return;
        }

        float scanProgressPercentage = 0;
        // Avoid dividing by zero when there are no apps to scan
        if (nAppsToScan != 0){
            // Example: appIndex 3 of 12 apps gives 0.25, which becomes 25 in the notification
            // below.
            scanProgressPercentage = ((float) appIndex / nAppsToScan);
        }
        // The label is loaded through the package manager that the ScanListener parent holds.
        String itemName = appScanned.loadLabel(packageManager).toString();

        SecurityState securityState = SecurityState.getInstance();
        securityState.setScanningItemName(itemName);
        securityState.setCurrentAppNumber(appIndex);
        securityState.setTotalNumApps(nAppsToScan);
        SecurityState.getInstance().setScanPercentage(scanProgressPercentage);

        SecurityEvent ui_event = new SecurityEvent();
        dashboardBus.post(ui_event);
        // notify user of progress too
        notificationProvider.notifyDeepScanProgress(context, (int)(securityState.getScanPercentage() * 100));
    }

    /**
     * Update progress bar in notification pane
     */
    @Override
    public final void startingScanWith(IScanner scanner, IScannableResource resource,
            IScanContext scanContext) {
        // Only the local scanner updates progress here. Calls for other scanners, such as the
        // network scanner, are ignored.
        if (scanner instanceof LocalScanner) {
            // No new counts are worked out here. The last app number and total stored by
            // onAppScanned are read back, and only the item name changes.
            int progress = SecurityState.getInstance().getCurrentAppNumber();
            int max = SecurityState.getInstance().getTotalNumApps();
            String currentApp = "";
            if (resource instanceof ScannableApplication) {
                currentApp = ((ScannableApplication) resource).getName();
            } else if (resource instanceof ScannableApkFile) {
                ScannableApkFile application = (ScannableApkFile) resource;
                // An APK file resource is shown under the name of its base application.
                currentApp = application.baseApk.getName();
            }
            // Guards against an empty total. For example, progress 5 of max 20 gives 0.25, while
            // max 0 gives 0.
            float scanProgressPercentage = max == 0 ? 0 : (float) progress / max;
            SecurityState securityState = SecurityState.getInstance();
            securityState.setScanningItemName(currentApp);
            // Writes back the same counts that were read above, so only the name and the
            // percentage actually change.
            securityState.setCurrentAppNumber(progress);
            securityState.setTotalNumApps(max);
            SecurityState.getInstance().setScanPercentage(scanProgressPercentage);

            SecurityEvent ui_event = new SecurityEvent();
            dashboardBus.post(ui_event);
            // notify user of progress too
            notificationProvider.notifyDeepScanProgress(context, (int)(securityState.getScanPercentage()*100));
        }
    }
}
