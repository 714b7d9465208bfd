/*
 * Scans one resource against its policy. When the stored data shows no refresh is needed for the
 * current file hash, it replays the assessments saved in the security database instead. Either way
 * it then re-reads the resource's record, stamps it with the current policy version, file hash and
 * display name, and stores it back. The caller must set the resource field before calling scan.
 */
package com.peltara.appssecurity.android.scan;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.scan.AssessmentSource;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.security.appintel.AppIntelFilter;
import com.peltara.appssecurity.util.SecurityUtils;
import com.peltara.commonplatform.Components;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.scan.HasAssessment;
import com.peltara.scan.IPolicy;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.ScannerException;
import com.peltara.scan.SignatureContext;
import com.peltara.security.threatnet.kb.Assessment;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/** 
 * Short lived, single use object
 * For finding the threats represented by a single ScannableResource.
 */
public final class ResourceScanner extends BaseScanner {
    public static final Logger LOG = LoggerFactory.getLogger(ResourceScanner.class);

    /**
     * <p>
     * Database to look up known threats and store scan results.
     * </p>
     */
    public final SecurityDB securityDB;
    public final PolicyManagerProvider policyManagerProvider;

    /**
     * Must be set before scan; a null value makes scan log a warning and return.
     */
    public IScannableResource resource;

    public ResourceScanner() {
        this(SecurityDB.getInstance(),
                Components.from(PolicyManagerComponent.class).policyManagerProvider());
    }

    public ResourceScanner(SecurityDB securityDB,
            PolicyManagerProvider policyManagerProvider) {
        this.securityDB = securityDB;
        this.policyManagerProvider = policyManagerProvider;
    }

    /**
     * Reapply assessments from DB to the provided resource
     */
    public static void applyAssessments(IScanContext ctx, IScannableResource resource, ResourceData resourceData) {
        // Re-apply previous threats from DB
        if (resourceData.getAssessments() == null) {
            return;
        }
        List<Assessment> assessments = resourceData.getAssessments();
        // Each stored assessment becomes one HasAssessment assertion on the resource with an empty
        // signature context, so a resource with two stored assessments gets two assertions.
        for (Assessment assessment : assessments) {
            HasAssessment asserters =
                    new HasAssessment(assessment.getId(),
                            new AssessmentSource());
            asserters.setAssertionContext(new SignatureContext(new byte[]{}));
            ctx.assertThat(resource, asserters);
        }
    }

    /**
     * Scans the resource, or re-applies its stored assessments when it needs no refresh,
     * then stores the updated resource data.
     * 
     * @param ctx scan context 
     * @throws ScannerException if scanning fails
     */
    @Override public void scan(IScanContext ctx) throws ScannerException {
        if (resource == null) {
            LOG.warn("Scan with no resource");
            return;
        }
        // Without a policy for this resource nothing is scanned and no record is written.
        IPolicy policy = ctx.getPolicyFactory().forResource(resource);
        if (policy != null) {
            // Read before scanning so needsRefresh can compare the stored record with the current
            // hash; the null check further down shows the lookup can return null.
            ResourceData resourceData = securityDB.getResourceDataByURI(resource.getUri());
            String fileHash = SecurityUtils.getHashAsStringFromScannableResource(resource);
            try {
                ctx.startingScanWith(this, resource, ctx);
                // Policy execution and replay both run under the context's shared execution lock,
                // the same lock BaseScanner takes.
                synchronized (ctx.getPolicyExecutionLock()) {
                    if (AppIntelFilter.needsRefresh(resourceData, fileHash)) {
                        policy.execute(resource, ctx);
                    } else {
                        applyAssessments(ctx, resource, resourceData);
                    }
                }
            } finally {
                ctx.finishedScanWith(this, resource, ctx);
                String uri = resource.getUri();
                // Re-read in the finally block so the saved record reflects what the database
                // holds after the policy ran, not the copy read before it.
                resourceData = securityDB.getResourceDataByURI(uri);
                // A missing record is created only for app URIs; other resources with no record
                // are not saved.
                if (resourceData == null && URIUtils.isAppURI(uri)) {
                    resourceData = new ResourceData(uri);
                }
                if (resourceData != null) {
                    // This runs even when the scan threw, so the record carries the current policy
                    // version and hash regardless of outcome.
                    resourceData.setPolicyVersion(policyManagerProvider.getSecurityV3PolicyVersion());
                    resourceData.setFileHash(fileHash);
                    final String displayName = SecurityUtils.getDisplayNameOfResourceData(resourceData);
                    resourceData.setDisplayName(displayName);
                    securityDB.replaceResourceData(resourceData);
                }
            }
        }
    }
}
