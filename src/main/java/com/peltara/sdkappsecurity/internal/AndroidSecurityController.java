package com.peltara.sdkappsecurity.internal;

import android.content.Context;

import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The App-Security module's controller on Android: the context it works in, and the open threats
 * it reports.
 */
public final class AndroidSecurityController {
    public static final Logger LOG = LoggerFactory.getLogger(AndroidSecurityController.class);

    /** Open threats are read of the security assessments (as the threat loader reads them). */
    public static final AssessmentType THREAT_QUERY_TYPES = AssessmentType.SECURITY;
    /** ... at moderate severity or above. */
    public static final Assessment.Severity THREAT_QUERY_STATES = Assessment.Severity.MODERATE;

    public final Context context;

    public AndroidSecurityController(Context context) {
        this.context = context;
    }
}
