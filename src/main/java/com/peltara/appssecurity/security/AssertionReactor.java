package com.peltara.appssecurity.security;

import android.content.Context;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.appssecurity.android.security.ScanWarningHandler;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.providers.EventProvider;
import com.peltara.appssecurity.security.warning.Incident;
import com.peltara.appssecurity.util.SecurityUtils;
import com.peltara.commonplatform.Components;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.scan.Assertion;
import com.peltara.scan.HasAssessment;
import com.peltara.scan.IAssertionReactor;
import com.peltara.scan.IAssertionReactorFactory;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import com.peltara.security.threatnet.kb.ResponseKind;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base of the reactors to the assertions of a scan: each takes the assessments of one type, keeps
 * its results in the security database and is told when a scan of a scope completes or fails. A
 * scan context's reactor factory is the reactor itself, which reacts to every top-level resource.
 */
public abstract class AssertionReactor implements IAssertionReactor, IAssertionReactorFactory {
    public final Context context;
    public final AssessmentType assessmentType;
    public final SecurityDB securityDB;
    public final UuidUtils uuidUtils;

    public AssertionReactor(Context context, AssessmentType assessmentType, SecurityDB securityDB,
            UuidUtils uuidUtils) {
        this.context = context;
        this.assessmentType = assessmentType;
        this.securityDB = securityDB;
        this.uuidUtils = uuidUtils;
    }

    /** The handler that collects the scanned resources and decides on scan warnings. */
    public abstract ScanWarningHandler getScanWarningHandler();

    /** Whether the assessment is one this reactor acts on. */
    public abstract boolean acceptsAssessment(Assessment assessment);

    public abstract void onScanCompleted(ScanScope scope);

    public abstract void onScanFailed(ScanScope scope, Exception e);

    /** Drops what was collected for the last scan; the base keeps nothing per scan. */
    public void reset() {
    }

    @Override
    public IAssertionReactor forResource(IScannableResource resource) {
        return this;
    }

    /**
     * The assessments the resource's assertions name (as the policy's knowledge base defines them)
     * that this reactor takes become its stored record's; a resource with any is an active threat,
     * is collected by hash and by URI for the scan's summary, and is raised to the event provider
     * as an incident (a monitorable one when its first assessment only asks to monitor; known when
     * it was an active threat before). A resource with none and no record is not stored.
     */
    @Override
    public void execute(IScannableResource resource, IScanContext ctx) {
        PolicyManager policyManager = Components.from(PolicyManagerComponent.class).policyManager();
        List<Assessment> assessments = new ArrayList<>();
        for (Assertion assertion : ctx.getAssertions(resource)) {
            Assessment assessment = assertion instanceof HasAssessment
                    ? policyManager.getAssessmentById(((HasAssessment<?>) assertion).getAssessmentId()) : null;
            if (acceptsAssessment(assessment) && !assessments.contains(assessment)) {
                assessments.add(assessment);
            }
        }
        ResourceData resourceData = securityDB.getResourceDataByURI(resource.getUri());
        if (resourceData == null && assessments.isEmpty()) {
            return;
        }
        String hash = SecurityUtils.getHashAsStringFromScannableResource(resource);
        if (resourceData == null) {
            resourceData = new ResourceData(hash, resource.getUri(), null, new Date());
        }
        boolean known = securityDB.hasActiveThreatWithGuid(resourceData.getGuid());
        resourceData.getAssessments().clear();
        resourceData.getAssessments().addAll(assessments);
        if (!assessments.isEmpty() && resourceData.getGuid() == null) {
            resourceData.setGuid(uuidUtils.getRandomUuid());
        }
        securityDB.replaceResourceData(resourceData);
        if (assessments.isEmpty()) {
            return;
        }
        securityDB.updateActiveThreatData(securityDB.getResourceDataByURI(resource.getUri()));
        ScanWarningHandler handler = getScanWarningHandler();
        handler.resourcesByHash.computeIfAbsent(hash, key -> new ArrayList<>()).add(resource);
        handler.resourcesByUri.computeIfAbsent(resource.getUri(), key -> new ArrayList<>()).add(resource);
        ScanScope scope = (ScanScope) ctx.getProperty("scan_scope");
        EventProvider eventProvider = Components.from(AppsSecurityComponent.class).eventProvider();
        if (ResponseKind.MONITOR == assessments.get(0).getResponse()) {
            eventProvider.onMonitorableThreatDetected(new Incident(resource), scope, known);
        } else {
            eventProvider.onWarnableThreatDetected(new Incident(resource), scope, known);
        }
    }
}
