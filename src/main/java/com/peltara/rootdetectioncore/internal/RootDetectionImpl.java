package com.peltara.rootdetectioncore.internal;

import com.peltara.rootdetectioncore.RootDetection;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SelinuxDetector;
import com.peltara.rootdetectioncore.internal.suptyscandetection.SuPtyScanDetector;
import com.peltara.security.threatnet.kb.ResponseKind;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;

/**
 * The device's root detection as the SDK drives it. Aggressive monitoring speeds up the su pty scan
 * the state machine started, while there is one.
 */
public final class RootDetectionImpl implements RootDetection {
    public static final Logger LOGGER = LoggerFactory.getLogger(RootDetectionImpl.class);

    private final RootDetectionThreatStore threatStore;

    public RootDetectionImpl(RootDetectionThreatStore threatStore) {
        this.threatStore = threatStore;
    }

    @Override
    public void aggressivelyMonitorForSuPtyChanges() {
        SuPtyScanDetector detector = SuPtyScanDetector.getCurrent();
        if (detector != null) {
            detector.monitorAggressively();
        }
    }

    @Override
    public void stopAggressiveMonitoringForSuPtyChange() {
        SuPtyScanDetector detector = SuPtyScanDetector.getCurrent();
        if (detector != null) {
            detector.stopAggressiveMonitoring();
        }
    }

    /** Drops the stored detections whose response is an alert, once their threat is resolved. */
    @Override
    public void removeAlertResponseDetections() {
        threatStore.lock.lock();
        try {
            threatStore.database.rootDetectionEntryDao().deleteByResponseKind(ResponseKind.ALERT);
        } finally {
            threatStore.lock.unlock();
        }
    }

    /** The score is read from the kernel's SELinux enforce node, so it is scanned where that node exists. */
    @Override
    public boolean shouldScanSelinuxEnforcementScore() {
        return new File(new String(SelinuxDetector.getEnforcePath())).exists();
    }
}
