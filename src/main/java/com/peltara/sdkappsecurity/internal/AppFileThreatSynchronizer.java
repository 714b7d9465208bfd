package com.peltara.sdkappsecurity.internal;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The pre-registration scan: before enrolment, the installed apps are scanned once on the SDK's
 * own account, so their threats are in the database when the module starts.
 */
public final class AppFileThreatSynchronizer implements Runnable {
    public static final Logger LOG = LoggerFactory.getLogger(AppFileThreatSynchronizer.class);

    public final AndroidSecurityController controller;

    public AppFileThreatSynchronizer(AndroidSecurityController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        try {
            controller.prepareScan();
            SdkSecurityService.install();
            SecurityService.getInstance().executeFullScan(controller.context, ScanScope.SDK_AUTOMATIC_SCAN);
        } catch (Exception e) {
            LOG.warn("Pre-registration scan failed", e);
        }
    }
}
