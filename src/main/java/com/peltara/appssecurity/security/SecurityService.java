package com.peltara.appssecurity.security;

import android.content.Context;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.appssecurity.android.scan.ApplicationScanner;
import com.peltara.appssecurity.android.scan.FullScanner;
import com.peltara.appssecurity.android.scan.SingleResourceScanner;
import com.peltara.appssecurity.android.security.DeepScanProgressReporter;
import com.peltara.appssecurity.android.security.SecurityAssertionReactor;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.commonplatform.Components;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.ScannerException;
import com.peltara.policymanager.InMemorySecurityPolicy;
import com.peltara.scan.SecurityPolicy;
import com.peltara.scan.file.BasicScannableFile;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ThreatClassification;

import org.apache.tika.mime.MediaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app-scan engine: runs full scans (through the FullScanner a subclass gives), single app and
 * single file scans, each in its own scan context with the policies built from the loaded security
 * policy and a reactor that reports the scan's findings, keeps which scan runs so it can be
 * cancelled, and sums up the threats SecurityDB holds.
 */
public abstract class SecurityService {
    public static final Logger LOG = LoggerFactory.getLogger(SecurityService.class);

    private static SecurityService instance;

    private volatile Thread scanThread;
    private volatile int totalAppsScanned;
    private volatile int scannedThreatCount;

    public static synchronized SecurityService getInstance() {
        if (instance == null) {
            throw new IllegalStateException("No SecurityService installed");
        }
        return instance;
    }

    /** The installed service, or null when none is installed yet. */
    public static synchronized SecurityService getInstanceOnly() {
        return instance;
    }

    public static synchronized void setInstance(SecurityService service) {
        instance = service;
    }

    /** The scanner of one full scan of the installed applications. */
    public abstract FullScanner getFullScanner(Context context, ScanScope scanScope);

    /** The security policy last loaded by the policy manager. */
    public InMemorySecurityPolicy getSecurityPolicy() {
        return Components.from(PolicyManagerComponent.class).policyManager().getInMemorySecurityPolicy();
    }

    /** Makes the scannable form of a file under the given policy. */
    public ScannableFileFactory getFileFactory(SecurityPolicy securityPolicy) {
        return new ScannableFileFactory(securityPolicy);
    }

    /**
     * A scan context for one scan: the policies of the loaded security policy, its scope, the
     * reactor to the assertions made (with the component's notification and event providers) and
     * the progress reporter.
     */
    public IScanContext newScanContext(ScanScope scanScope) {
        AppsScanContext ctx = new AppsScanContext();
        ctx.setPolicyFactory(new AppsSecurityPolicyFactory(getSecurityPolicy()));
        ctx.setProperty("scan_scope", scanScope);
        AppsSecurityComponent component = Components.from(AppsSecurityComponent.class);
        ctx.setAssertionReactorFactory(new SecurityAssertionReactor(component.context(), SecurityDB.getInstance(),
                component.notificationProvider(), component.eventProvider(), new UuidUtils()));
        ctx.addListener(new DeepScanProgressReporter(component.context(), component.notificationProvider(),
                component.eventProvider()));
        return ctx;
    }

    public void executeFullScan(Context context, ScanScope scanScope) throws ScannerException {
        run(getFullScanner(context, scanScope), newScanContext(scanScope));
    }

    public void executeFileScan(Context context, BasicScannableFile file, ScanScope scanScope) throws ScannerException {
        SingleResourceScanner scanner = new SingleResourceScanner() {
            @Override
            public void scan(IScanContext ctx) throws ScannerException {
                scanResource(resource, ctx);
            }
        };
        scanner.resource = file;
        run(scanner, newScanContext(scanScope));
    }

    /**
     * Scans the one application the scanner holds; its listeners hear of it as of any top-level
     * resource scanned, so its assertions are reacted to.
     */
    public void executeAppScan(final ApplicationScanner scanner, ScanScope scanScope) throws ScannerException {
        run(new SingleResourceScanner() {
            @Override
            public void scan(IScanContext ctx) throws ScannerException {
                ctx.startingScanOf(scanner.resource, ctx);
                try {
                    scanner.scan(ctx);
                } finally {
                    ctx.finishedScanOf(scanner.resource, ctx);
                    ctx.resetAssertions();
                }
            }
        }, newScanContext(scanScope));
    }

    /**
     * Runs the scan. A full scan's reactor is told at its end whether it completed or failed (the
     * event provider's onFullScan); a single app's or file's findings went out as incidents as it
     * was scanned.
     */
    private void run(com.peltara.scan.IScanner scanner, IScanContext ctx) throws ScannerException {
        AssertionReactor reactor = (AssertionReactor) ctx.getAssertionReactorFactory();
        ScanScope scanScope = (ScanScope) ctx.getProperty("scan_scope");
        Exception failure = null;
        scanThread = Thread.currentThread();
        try {
            ctx.startingScan(ctx);
            scanner.scan(ctx);
        } catch (ScannerException | RuntimeException e) {
            failure = e;
            throw e;
        } finally {
            ctx.finishedScan(ctx);
            scanThread = null;
            if (failure != null && scanScope.isFullScan()) {
                reactor.onScanFailed(scanScope, failure);
            }
        }
        if (scanScope.isFullScan()) {
            reactor.onScanCompleted(scanScope);
        }
    }

    public boolean isScanRunning() {
        return scanThread != null;
    }

    /** Interrupts the running scan; the scanners stop between resources. */
    public void cancelScanIfRunning() {
        Thread thread = scanThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /** Whether a container entry of the media type is worth scanning: one a policy covers. */
    public boolean shouldScan(MediaType mediaType) {
        return mediaType != null && !MediaType.OCTET_STREAM.equals(mediaType);
    }

    public void updateModuleStatus(Context context) {
        LOG.debug("{} resources threatened in the last scan, {} active threats stored", scannedThreatCount,
                SecurityDB.getInstance().getAllActiveThreats().size());
    }

    public void notifyTotalAppsScanned(int totalAppsScanned) {
        this.totalAppsScanned = totalAppsScanned;
    }

    /** The threatened resources the last scan found, counted by URI. */
    public void notifyScannedThreatCounts(HashMap byAppHash, HashMap byUri) {
        scannedThreatCount = byUri.size();
    }

    /** The stored threats summed up: the ones left, by classification, and the ignored ones. */
    public ScanResults getScanResults() {
        Map<ThreatClassification, Integer> remaining = new LinkedHashMap<>();
        int remainingCount = 0;
        int ignored = 0;
        for (ResourceData threat : SecurityDB.getInstance().getAllActiveThreats()) {
            if (threat.isIgnored()) {
                ignored++;
                continue;
            }
            remainingCount++;
            Assessment assessment = threat.getFirstAssessment();
            if (assessment != null && assessment.getClassification() != null) {
                Integer count = remaining.get(assessment.getClassification());
                remaining.put(assessment.getClassification(), count == null ? 1 : count + 1);
            }
        }
        return new ScanResults(totalAppsScanned, remainingCount, ignored, remaining);
    }

    /** What a scan left: apps scanned, threats remaining (by classification) and ignored. */
    public static final class ScanResults {
        private final int appScannedCount;
        private final int totalRemainingThreats;
        private final int totalIgnored;
        private final Map<ThreatClassification, Integer> remainingMap;

        public ScanResults(int appScannedCount, int totalRemainingThreats, int totalIgnored,
                Map<ThreatClassification, Integer> remainingMap) {
            this.appScannedCount = appScannedCount;
            this.totalRemainingThreats = totalRemainingThreats;
            this.totalIgnored = totalIgnored;
            this.remainingMap = remainingMap;
        }

        public int getAppScannedCount() {
            return appScannedCount;
        }

        public int getTotalRemainingThreats() {
            return totalRemainingThreats;
        }

        public int getTotalIgnored() {
            return totalIgnored;
        }

        public Map<ThreatClassification, Integer> getRemainingMap() {
            return remainingMap;
        }
    }
}
