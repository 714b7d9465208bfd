package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Locale;

/** Utility to get the ThreatType of Application Threat */
public abstract class AppThreatClassifier {

    /**
     * Classify the threat type for the application threat
     *
     * @param context context tag for the threat
     * @return Classification type, or UNKNOWN for unrecognized classifications
     */
    public static Classification classifyAppThreat(String context) {
        // Matching works as in DeviceThreatClassifier: a case-insensitive substring test where the
        // first match wins. A context holding both tags yields ACCESS_CONTROL_VIOLATION.
        if (context == null || context.isEmpty()) {
            return Classification.UNKNOWN;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("access_control_violation")) {
            return Classification.ACCESS_CONTROL_VIOLATION;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("root_jailbreak")) {
            return Classification.ROOT_JAILBREAK;
        } else {
            return Classification.UNKNOWN;
        }
    }
}
