package com.peltara.rootdetectioncore.internal.fsmdetection;

import android.content.Context;

import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.commonplatform.Components;
import com.peltara.rootdetectioncore.RootDetectionListener;
import com.peltara.rootdetectioncore.RootDetectionStatus.Category;
import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;
import com.peltara.rootdetectioncore.internal.Startable;
import com.peltara.rootdetectioncore.internal.db.RootDetectionEntryDao;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;
import com.peltara.rootdetectioncore.internal.manifestdetection.ondevice.OnDeviceManifestDetector;
import com.peltara.rootdetectioncore.internal.procattrprevscandetection.ProcAttrPrevScanDetector;
import com.peltara.rootdetectioncore.internal.procauditscandetection.ProcAuditScanDetector;
import com.peltara.rootdetectioncore.internal.processdetection.IsolatedProcessDetector;
import com.peltara.rootdetectioncore.internal.procmemscandetection.ProcMemScanDetector;
import com.peltara.rootdetectioncore.internal.procmountdetection.ProcMountScanDetector;
import com.peltara.rootdetectioncore.internal.quickdetection.QuickDetectionScanner;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SelinuxTaskExecutorProvider;
import com.peltara.rootdetectioncore.internal.servicespropertyscandetection.PropScanInvestigatorFactory;
import com.peltara.rootdetectioncore.internal.slashdevscandetection.SlashDevScanDetector;
import com.peltara.rootdetectioncore.internal.suptyscandetection.SuPtyScanDetector;
import com.peltara.rootdetectioncore.internal.udsdetection.UdsRootDetectionMonitor;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;
import com.peltara.security.threatnet.kb.ResponseKind;

import java.util.EnumMap;

/**
 * Root-detection state machine driven by the device-security controller, written from its
 * callers in SdkDeviceSecurityStarter. initialize starts the detectors and schedules the FSM
 * trigger check; each stop call stops one detector; listeners registered here hear every result
 * through RootDetectionListenerRegistry. A stop call for a detector that was never started does
 * nothing.
 */
public final class RootDetectionFsm {

    private final Context context;
    private final TaskSchedulerAccessor schedulerAccessor;
    private final EnumMap<Category, Startable> started = new EnumMap<>(Category.class);
    private FsmProcMonitorListener procMonitor;

    public RootDetectionFsm(Context context, TaskSchedulerAccessor schedulerAccessor) {
        this.context = context;
        this.schedulerAccessor = schedulerAccessor;
    }

    public void registerListener(RootDetectionListener listener) {
        synchronized (RootDetectionListenerRegistry.listeners) {
            RootDetectionListenerRegistry.listeners.add(listener);
        }
    }

    public void unregisterListener(RootDetectionListener listener) {
        synchronized (RootDetectionListenerRegistry.listeners) {
            RootDetectionListenerRegistry.listeners.remove(listener);
        }
    }

    /**
     * Starts each detector under the category it publishes (again, for a repeat scan), the /proc
     * monitor as the trigger source where the SDK mode enables FSM-based detection, and schedules
     * the FSM trigger check.
     */
    public synchronized void initialize() {
        RootDetectionRules rules = new RootDetectionRules();
        start(Category.SELINUX_DETECTION, new SelinuxTaskExecutorProvider(context, rules).getTaskExecutor());
        start(Category.UNIX_DOMAIN_SOCKET, new UdsRootDetectionMonitor(context, rules));
        start(Category.LOCAL_SCAN, new QuickDetectionScanner());
        start(Category.QUICK_PROC_AUDIT_SCAN_DETECTION, new ProcAuditScanDetector(context, rules, true));
        start(Category.PROC_AUDIT_SCAN_DETECTION, new ProcAuditScanDetector(context, rules, false));
        start(Category.SLASH_DEV_SCAN_DETECTION, new SlashDevScanDetector(context, rules));
        start(Category.SU_PTY_SCAN_DETECTION, new SuPtyScanDetector(context, rules));
        start(Category.PROP_SCAN_DETECTION, new PropScanInvestigatorFactory(context, rules).createInvestigator());
        start(Category.PROC_MEM_SCAN_DETECTION, new ProcMemScanDetector(context));
        start(Category.PROC_ATTR_PREV_SCAN_DETECTION, new ProcAttrPrevScanDetector(context));
        start(Category.PROC_MOUNT_SCAN_KERNEL_SU, new ProcMountScanDetector(context));
        start(Category.MOUNT_POINT, new IsolatedProcessDetector(context, rules));
        start(Category.NEWSROOM_FILE, new OnDeviceManifestDetector(context));
        if (Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup().shouldEnableFsmBasedRootDetection()) {
            if (procMonitor != null) {
                procMonitor.stop();
            }
            procMonitor = new FsmProcMonitorListener(context);
            procMonitor.start();
        }
        new RootDetectionFsmTaskExecutorFactory().createFsmTaskExecutor(context).scheduleOneShotCheckWithDefaultLatency();
    }

    private void start(Category category, Startable detector) {
        Startable previous = started.put(category, detector);
        if (previous != null) {
            previous.stop();
        }
        detector.start();
    }

    private synchronized void stop(Category category) {
        Startable detector = started.remove(category);
        if (detector != null) {
            detector.stop();
        }
    }

    public void stopPidScanRootDetection() {
        stop(Category.PID_SCAN_DETECTION);
    }

    public void stopSlashDevScanRootDetection() {
        stop(Category.SLASH_DEV_SCAN_DETECTION);
    }

    public void stopProcAuditScanRootDetection() {
        stop(Category.PROC_AUDIT_SCAN_DETECTION);
    }

    public void stopSelinuxRootDetection() {
        stop(Category.SELINUX_DETECTION);
    }

    public void stopUdsRootDetection() {
        stop(Category.UNIX_DOMAIN_SOCKET);
    }

    public void stopQuickProcAuditScanRootDetection() {
        stop(Category.QUICK_PROC_AUDIT_SCAN_DETECTION);
    }

    public void stopOnDeviceManifestRootDetection() {
        stop(Category.NEWSROOM_FILE);
    }

    public void stopRemoteManifestRootDetection() {
        stop(Category.NEWSROOM_CONFIGURATION);
    }

    public void stopSuPtyScanRootDetection() {
        stop(Category.SU_PTY_SCAN_DETECTION);
    }

    public void stopPropScanRootDetection() {
        stop(Category.PROP_SCAN_DETECTION);
    }

    public void stopProcMemScanRootDetection() {
        stop(Category.PROC_MEM_SCAN_DETECTION);
    }

    public void stopProcAttrPrevScanRootDetection() {
        stop(Category.PROC_ATTR_PREV_SCAN_DETECTION);
    }

    public void stopProcMountScanRootDetection() {
        stop(Category.PROC_MOUNT_SCAN_KERNEL_SU);
    }

    /** Stops the /proc monitor and cancels the pending FSM trigger check that initialize scheduled. */
    public synchronized void disableFSMRootDetectionTriggers() {
        if (procMonitor != null) {
            procMonitor.stop();
            procMonitor = null;
        }
        schedulerAccessor.get().cancel(FsmDetectionTaskExecutor.ONE_SHOT_CHECK);
    }

    /** Deletes the stored root-detection threats of every response kind. */
    public void clearDb() {
        RootDetectionEntryDao dao = RootDetectionThreatStore.getInstance(context).database.rootDetectionEntryDao();
        for (ResponseKind kind : ResponseKind.values()) {
            dao.deleteByResponseKind(kind);
        }
    }
}
