package com.peltara.rootdetectioncore.internal;

import com.peltara.rootdetectioncore.RootDetection;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SelinuxDetector;
import com.peltara.security.threatnet.kb.ResponseKind;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;

/**
 * The device's root detection as the SDK drives it. The su pty scan that aggressive monitoring
 * speeds up is not in the tree, so starting and stopping it only logs.
 */
public final class RootDetectionImpl implements RootDetection {
    public static final Logger LOGGER = LoggerFactory.getLogger(RootDetectionImpl.class);

    private final RootDetectionThreatStore threatStore;

    public RootDetectionImpl(RootDetectionThreatStore threatStore) {
        this.threatStore = threatStore;
    }

    @Override
    public void aggressivelyMonitorForSuPtyChanges() {
        LOGGER.debug("[root-detection] no su pty scan to monitor aggressively");
    }

    @Override
    public void stopAggressiveMonitoringForSuPtyChange() {
        LOGGER.debug("[root-detection] no su pty scan to stop monitoring aggressively");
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
