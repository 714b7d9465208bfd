/*
 * Runs the local scan over every app listed in a manifest. A first pass resolves each listed
 * record to an installed application. It then splits them into apps that need a rescan and apps
 * whose stored results still hold for their file hash. Apps that are not rescanned get their
 * stored assessments replayed and their scan reported finished. The rest are scanned one by one,
 * base APK and then each split APK, with progress reported and the database record saved before
 * each scan. The total app count in SecurityState is set from the manifest at the end.
 */
package com.peltara.appssecurity.android.security;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.appssecurity.android.scan.ApkResource;
import com.peltara.appssecurity.android.scan.BaseScanner;
import com.peltara.appssecurity.android.scan.ScannableApkFile;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.android.scan.ScannableManifest;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.scan.AssessmentSource;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.security.appintel.AppIntelFilter;
import com.peltara.appssecurity.ui.dashboard.SecurityState;
import com.peltara.appssecurity.util.PackageUtils;
import com.peltara.commonplatform.Components;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.scan.BasicScannableResource;
import com.peltara.scan.HasAssessment;
import com.peltara.scan.IScanContext;
import com.peltara.scan.ScannerException;
import com.peltara.scan.SignatureContext;
import com.peltara.security.threatnet.kb.Assessment;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Short lived, single use object
 * For finding the threats represented by a single ScannableManifest.
 */
public class LocalScanner extends BaseScanner {
    public static final Logger LOG = LoggerFactory.getLogger(LocalScanner.class);

    /**
     * Set by scan(ctx, manifest); when it is null, scan logs a warning and does nothing.
     */
    public ScannableManifest manifest;

    /**
     * <p>
     * Singleton object of security db for saving and loading data.
     * </p>
     */
    public final SecurityDB securityDB;

    public final PolicyManagerProvider policyManagerProvider;

    public LocalScanner() {
        securityDB = SecurityDB.getInstance();
        this.policyManagerProvider = Components.from(PolicyManagerComponent.class)
                .policyManagerProvider();
        new AndroidVersionUtils();
    }

    /**
     * <p>
     * Scans the resource, logs any exception and closes APK resources.
     * </p>
     *
     * @param context scanning context.
     */
    public final void scanResourceSafely(IScanContext context, BasicScannableResource resource) {
        // Errors from one resource are logged and swallowed so the loop over apps goes on with the
        // next one.
        try {
            scanResource(resource, context);
        } catch (ScannerException ex) {
            LOG.warn("ScannerException thrown during local scan for "
                    + resource, ex);
        } catch (Exception ex) {
            LOG.error("Exception thrown during the local scan for "
                    + resource, ex);
        } finally {
            // Only APK resources are closed, and they are closed even when scanning fails.
            if (resource instanceof ApkResource) {
                ApkResource apkResource = (ApkResource) resource;
                apkResource.close();
            }
        }
    }

    public ScannableApplication getResourceByUri(ResourceData resourceData) {
        final PackageUtils packageUtils = PackageUtils.getInstance();
        // The result is cast to ScannableApplication; the caller handles a null result by skipping
        // the record.
        return (ScannableApplication) packageUtils.getResourceByUri(resourceData.getUri());
    }

    @Override public void scan(IScanContext ctx) throws ScannerException {
        if (manifest == null) {
            LOG.warn("Scan with no resource");
            return;
        }

        /**
         * Extract the size of the manifest as this will be the amount of
         * applications to scan
         */
        final List<ResourceData> resourceMetaData = manifest.getResourcesData();
        // HashMap iteration order is unspecified, so apps are not replayed or scanned in manifest
        // order.
        final Map<ScannableApplication, ResourceData> needsSplitsScanSet = new HashMap<>();
        final Map<ScannableApplication, ResourceData> ignoreSplitsScanSet = new HashMap<>();

        /*
         * Check if there any app requires scanning
         */
        for (ResourceData resourceData : resourceMetaData) {
            final ScannableApplication scanResource = getResourceByUri(resourceData);
            if (scanResource == null) {
                LOG.warn("failed to get scannable resource for: {}, ignoring it in the scan", resourceData.getUri());
                continue;
            }
            String fileHash = resourceData.getFileHash();
            // With no hash in the manifest record, the hash is computed from the installed APK;
            // otherwise the database's stored hash replaces it when a record exists.
            if (fileHash == null) {
                fileHash = HashUtils.asString(scanResource.getFileHash());
            } else {
                // prefer the hash stored in the database
                ResourceData data = securityDB.getResourceDataByURI(scanResource.getUri());
                fileHash = data != null ? data.getFileHash() : fileHash;
            }
            boolean needsScan = AppIntelFilter.needsRefresh(resourceData, fileHash);
            // The chosen hash is written back so the later save stores the same hash that
            // needsRefresh compared.
            resourceData.setFileHash(fileHash);
            if (needsScan) {
                needsSplitsScanSet.put(scanResource, resourceData);
            } else {
                scanResource.ignoreSplitsScan();
                ignoreSplitsScanSet.put(scanResource, resourceData);
            }
        }

        /*
         * Even if app needs to be ignored, the apps threats has to be given out.
         */
        for (Map.Entry<ScannableApplication, ResourceData> entry : ignoreSplitsScanSet.entrySet()) {
            ScannableApplication resource = entry.getKey();
            ResourceData resourceData = entry.getValue();
            LOG.debug("Ignoring re-scan for Application {}", resource);

            // Stored assessments are asserted again so the app's known threats are still reported
            // although it is not rescanned; an app with no first assessment gets none.
            if (resourceData.getFirstAssessment() != null) {
                List<Assessment> assessments = resourceData.getAssessments();
                for (Assessment assessment : assessments) {
                    HasAssessment asserters =
                            new HasAssessment(assessment.getId(),
                                    new AssessmentSource());
                    asserters.setAssertionContext(new SignatureContext(new byte[] {}));
                    ctx.assertThat(resource, asserters);
                }
            }
            // Ends this app's scan by hand, as scanResource does in its finally block for scanned
            // apps, and clears the assertions so they do not carry into the next app.
            ctx.finishedScanOf(resource, ctx);
            ctx.resetAssertions();
        }

        int size = needsSplitsScanSet.size();
        int index = 0;
        for (Map.Entry<ScannableApplication, ResourceData> entry : needsSplitsScanSet.entrySet()) {
            // Checked before each app to rescan; isInterrupted leaves the flag set, and the
            // exception stops the remaining apps after the ignored apps have already been
            // reported.
            if (Thread.currentThread().isInterrupted()) {
                Exception e = new InterruptedException("Interrupted during local scan.");
                throw new ScannerException(e);
            }
            // ScanListener treats index 0 as the scan start and calls onScanBegin, so this call
            // with a null resource only signals the start.
            if (index == 0) {
                // report the start of the scan once
                ctx.progress(this, ctx, null, index, size);
            }
            ResourceData resourceData = entry.getValue();
            String fileHash = resourceData.getFileHash();
            // record the current policy version and hash before scanning
            resourceData.setPolicyVersion(policyManagerProvider.getSecurityV3PolicyVersion());
            resourceData.setFileHash(fileHash);
            // Saved before scanning, so the record holds the current policy version and hash even
            // if the scan fails.
            securityDB.replaceResourceData(resourceData);
            // The index is incremented first, so apps are numbered 1 to size: with three apps to
            // rescan, progress reports 1/3, 2/3 and 3/3.
            SecurityState.getInstance().setCurrentAppNumber(++index);
            ctx.progress(this, ctx, entry.getKey(), index, size);
            // scan the base application
            scanResourceSafely(ctx, entry.getKey());
            // scan each split APK of the application
            ScannableApplication application = entry.getKey();
            String[] splitDirs = application.getSplitSourceDirs();
            for (String path : splitDirs) {
                // path refers to apk file path
                scanResourceSafely(ctx, new ScannableApkFile(path, application));
            }
        }
        // Counts every manifest record, including ones skipped because no installed app was found
        // and ones that were not rescanned.
        SecurityState.getInstance().setTotalNumApps(resourceMetaData.size());
    }

    /** To scan with provided set of apps information
     *
     * @param ctx used as context to scan
     * @param manifest containing information about all deployed app
     */
    public void scan(IScanContext ctx, ScannableManifest manifest) throws ScannerException {
        this.manifest = manifest;
        scan(ctx);
    }
}
