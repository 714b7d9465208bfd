package com.peltara.sdkappsecurity.internal;

import android.content.Context;
import android.content.IntentFilter;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.BackgroundActivityChecker;
import com.peltara.androidcommons.util.ComponentUtils;
import com.peltara.appssecurity.security.InstallReceiver;
import com.peltara.appssecurity.security.ThreatStoreHolder;
import com.peltara.commonplatform.Components;
import com.peltara.riskyconfig.internal.TaskInfoBuildWrapper;
import com.peltara.sdkappsecurity.internal.acquisition.BinaryAcquisitionStarter;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * The App-Security module's controller on Android: the context it works in, the open threats
 * it reports, the install receivers, the periodic scan's scheduling and the binary acquisition
 * it hosts.
 */
public final class AndroidSecurityController implements SdkAcquisitionHost {
    public static final Logger LOG = LoggerFactory.getLogger(AndroidSecurityController.class);

    /** Open threats are read of the security assessments (as the threat loader reads them). */
    public static final AssessmentType THREAT_QUERY_TYPES = AssessmentType.SECURITY;
    /** ... at moderate severity or above. */
    public static final Assessment.Severity THREAT_QUERY_STATES = Assessment.Severity.MODERATE;

    /** The periodic full scan's interval (a day: a guess). */
    public static final Long SCAN_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);

    public final Context context;
    public final BackgroundActivityChecker backgroundPolicy;
    public final ComponentUtils componentEnabler;
    public final TaskSchedulerAccessor taskSchedulerProvider;
    public final TaskInfoBuildWrapper taskInfoFactory = new TaskInfoBuildWrapper();
    /** The package receiver registered at run time while background activity is disabled. */
    public PackageChangeReceiver installReceiver;
    private BinaryAcquisitionStarter binaryAcquisitionStarter;

    public AndroidSecurityController(Context context) {
        this.context = context;
        this.backgroundPolicy = Components.from(AndroidCommonsComponent.class).backgroundActivityChecker();
        this.componentEnabler = new ComponentUtils(context);
        this.taskSchedulerProvider = Components.from(AcronComponent.class).taskSchedulerAccessor();
    }

    @Override
    public synchronized BinaryAcquisitionStarter getBinaryAcquisitionStarter() {
        if (binaryAcquisitionStarter == null) {
            binaryAcquisitionStarter = new BinaryAcquisitionStarter();
        }
        return binaryAcquisitionStarter;
    }

    /** Before a full scan: the threat store its detections are kept in is set up once. */
    public void prepareScan() {
        synchronized (ThreatStoreHolder.class) {
            if (ThreatStoreHolder.instance == null) {
                ThreatStoreHolder.instance = new ThreatStoreHolder();
            }
        }
    }

    /**
     * The install receivers follow the background policy as it stands now: while background
     * activity is disabled a runtime receiver is registered (once), otherwise the manifest's
     * receiver is enabled.
     */
    public synchronized void refreshReceivers() {
        if (!Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup()
                .shouldEnableInstallDetectionServices()) {
            return;
        }
        if (backgroundPolicy.isBackgroundActivityDisabled()) {
            if (installReceiver == null) {
                installReceiver = new PackageChangeReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.PACKAGE_ADDED");
                filter.addAction("android.intent.action.PACKAGE_REMOVED");
                filter.addDataScheme("package");
                context.registerReceiver(installReceiver, filter);
            }
        } else {
            componentEnabler.setEnableComponent(InstallReceiver.class, true);
        }
    }
}
