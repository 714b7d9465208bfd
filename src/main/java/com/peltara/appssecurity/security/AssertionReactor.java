package com.peltara.appssecurity.security;

import android.content.Context;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.appssecurity.android.security.ScanWarningHandler;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;

/**
 * Base of the reactors to the assertions of a scan: each takes the assessments of one type, keeps
 * its results in the security database and is told when a scan of a scope completes or fails.
 */
public abstract class AssertionReactor {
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
}
