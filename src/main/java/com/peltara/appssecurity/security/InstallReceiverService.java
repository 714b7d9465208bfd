package com.peltara.appssecurity.security;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.peltara.appssecurity.android.scan.ApplicationScanner;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.newsroom.listeners.ApplicationChangeListenerList;
import com.peltara.scan.ScannerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Works a package broadcast that InstallReceiver hands over: the newsroom's package listeners
 * are told of the change, and an installed package is scanned alone (an install scan, where the
 * app-scan engine is installed).
 */
public final class InstallReceiverService extends JobIntentService {
    public static final Logger LOG = LoggerFactory.getLogger(InstallReceiverService.class);

    /** The job id of the install work (a guess: any id unique in the app). */
    public static final int JOB_ID = 0x1a5e;

    public static void enqueue(Context context, Intent intent) {
        enqueueWork(context, InstallReceiverService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        ApplicationChangeListenerList.INSTANCE.onChange("package");
        if (!"android.intent.action.PACKAGE_ADDED".equals(intent.getAction())) {
            return;
        }
        SecurityService service = SecurityService.getInstanceOnly();
        if (service == null) {
            return;
        }
        try {
            ApplicationScanner scanner = new ApplicationScanner();
            scanner.resource = new ScannableApplication(getPackageManager().getPackageInfo(
                    intent.getData().getSchemeSpecificPart(), PackageManager.GET_SIGNATURES), getPackageManager());
            service.executeAppScan(scanner, ScanScope.INSTALL_APP_SCAN);
        } catch (ScannerException | PackageManager.NameNotFoundException e) {
            LOG.warn("Install scan of {} failed", intent.getData(), e);
        }
    }
}
