package com.peltara.rootdetectioncore.internal.fsmdetection;

import android.content.Context;

import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.rootdetectioncore.RootDetectionListener;
import com.peltara.rootdetectioncore.RootDetectionStatus.Category;
import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;
import com.peltara.rootdetectioncore.internal.Startable;
import com.peltara.rootdetectioncore.internal.db.RootDetectionEntryDao;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;
import com.peltara.rootdetectioncore.internal.quickdetection.QuickDetectionScanner;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SelinuxTaskExecutorProvider;
import com.peltara.rootdetectioncore.internal.udsdetection.UdsRootDetectionMonitor;
import com.peltara.security.threatnet.kb.ResponseKind;

import java.util.EnumMap;

/**
 * Root-detection state machine driven by the device-security controller, written from its
 * callers in SdkDeviceSecurityStarter. initialize starts the detectors and schedules the FSM
 * trigger check; each stop call stops one detector; listeners registered here hear every result
 * through RootDetectionListenerRegistry. Only the detectors that build from a context and the
 * rules are started; a stop call for one that was never started does nothing.
 */
public final class RootDetectionFsm {

    private final Context context;
    private final TaskSchedulerAccessor schedulerAccessor;
    private final EnumMap<Category, Startable> started = new EnumMap<>(Category.class);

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

    /** Starts the detectors (again, for a repeat scan) and schedules the FSM trigger check. */
    public synchronized void initialize() {
        RootDetectionRules rules = new RootDetectionRules();
        start(Category.SELINUX_DETECTION, new SelinuxTaskExecutorProvider(context, rules).getTaskExecutor());
        start(Category.UNIX_DOMAIN_SOCKET, new UdsRootDetectionMonitor(context, rules));
        start(Category.QUICK_PROC_AUDIT_SCAN_DETECTION, new QuickDetectionScanner());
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

    /** Cancels the pending FSM trigger check that initialize scheduled. */
    public void disableFSMRootDetectionTriggers() {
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
