/*
 * Decides whether a threat should be warned about, using a suppression config that holds an on/off
 * flag and a list of classifications to ignore. isWarnableThreat returns true for null input or
 * when suppression is off. Otherwise it dispatches on the concrete threat data type: most types
 * compare one classification, or a list of them, against the ignore list, while open and resolved
 * threats first map each assessment's classification through ClassificationMapping. Unrecognised
 * threat types are treated as warnable.
 */
package com.peltara.threatcore.filter;

import com.peltara.appssecurity.util.SecurityUtils;
import com.peltara.change.events.threat.Classification;
import com.peltara.deviceconfig.model.ThreatSuppressionConfig;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ResponseKind;
import com.peltara.security.threatnet.kb.ThreatClassification;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.model.BlacklistedAppThreatData;
import com.peltara.threatcore.model.ConfigThreatData;
import com.peltara.threatcore.model.NetworkThreatData;
import com.peltara.threatcore.model.OpenThreatData;
import com.peltara.threatcore.model.OsThreatData;
import com.peltara.threatcore.model.ResolvedThreatData;
import com.peltara.threatcore.model.SideloadedAppThreatData;

import java.util.List;
import java.util.Map;

/**
 * This filter is used to take a IThreatData and determine if it is a warnable threat.
 * A threat is warnable if:
 *
 * a) suppression is disabled
 * b) suppression is enabled and
 *     1) the present threat's classification is not part of the list of classifications to ignore
 */
public class ThreatFilter {

    /**
     * Fixed classifications for blacklisted and sideloaded app threats, which are judged by their
     * type alone rather than by any classification read from the data.
     */
    public static final Classification blacklistedAppClassification =
            Classification.BLACKLISTED_APP;
    public static final Classification sideloadedAppClassification =
            Classification.SIDELOADED_APP;

    /**
     * The flag and the ignore list are fetched from this object on every call, so whatever it
     * reports at call time decides the outcome.
     */
    public final ThreatSuppressionConfig suppressionConfig;

    public ThreatFilter() {
        this(new ThreatSuppressionConfig());
    }

    public ThreatFilter(ThreatSuppressionConfig suppressionConfig) {
        this.suppressionConfig = suppressionConfig;
    }

    /**
     * Returns the first classification, in list order, that is not ignored. It returns UNKNOWN
     * when the list is empty or every entry is ignored, so a caller cannot tell those two cases
     * apart. The suppression flag is not consulted. Example: ignores [ADWARE] with input [ADWARE,
     * SPYWARE, TROJAN] gives SPYWARE.
     */
    public Classification getFirstWarnableClassification(List<Classification> classifications) {
        if (classifications.isEmpty()) {
            return Classification.UNKNOWN;
        }

        List<Classification> classificationsToIgnore = suppressionConfig.getClassificationsToIgnore();
        for (Classification classification : classifications) {
            if (!classificationsToIgnore.contains(classification)) {
                return classification;
            }
        }
        return Classification.UNKNOWN;
    }

    /**
     * Static, and takes the ignore list as an argument. Null or empty assessments give false,
     * whereas a null threat in isWarnableThreat gives true.
     */
    public static boolean hasWarnableAssessment(List<Assessment> assessments,
            List<Classification> classificationsToIgnore) {
        if (assessments == null || assessments.isEmpty()) {
            return false;
        }

        for (Assessment assessment : assessments) {
            // Only assessments that have a classification and a response other than NO_ACTION or
            // MONITOR can make the threat warnable; all others are skipped.
            if (assessment.getClassification() != null
                    && assessment.getResponse() != ResponseKind.NO_ACTION
                    && assessment.getResponse() != ResponseKind.MONITOR) {
                ThreatClassification threatClassification = assessment.getClassification();
                Classification newClassification;
                if (threatClassification != null) {
                    // Converts the classification to the known enum and looks it up, falling back
                    // to UNKNOWN if it has no entry. Example: if from yields TC_RANSOMWARE, it
                    // maps to TROJAN, so an ignore list containing TROJAN skips this assessment
                    // and the loop moves on.
                    SecurityUtils.KnownClassification knownClassification =
                            SecurityUtils.KnownClassification.from(threatClassification);
                    Map<SecurityUtils.KnownClassification, Classification> classificationMap =
                            ClassificationMapping.classificationMap;
                    // unmapped classifications fall back to the default classification
                    if (classificationMap.containsKey(knownClassification)) {
                        newClassification = classificationMap.get(knownClassification);
                    } else {
                        newClassification = ClassificationMapping.defaultClassification;
                    }
                } else {
                    newClassification = ClassificationMapping.defaultClassification;
                }
                // The first qualifying assessment whose mapped classification is not ignored
                // returns true; the result is false only if none qualifies.
                if (!classificationsToIgnore.contains(newClassification)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isWarnableThreat(IThreatData threatData) {
        if (threatData == null) {
            return true;
        }

        // bail out early if we simply aren't doing suppressions today
        if (!suppressionConfig.isEnabled()) {
            return true;
        }

        List<Classification> classificationsToIgnore = suppressionConfig.getClassificationsToIgnore();

        /**
         * ThreatData objects and how to parse their classification or classifications.
         */
        if (threatData instanceof NetworkThreatData) {
            // The first matching instanceof branch wins. Network, config and OS threats go through
            // the shouldWarn methods, which check the suppression flag again.
            return shouldWarnOnNetworkThreat(((NetworkThreatData) threatData).getClassifications());

        } else if (threatData instanceof ConfigThreatData) {
            return shouldWarnOnConfigThreat(((ConfigThreatData) threatData).getClassification());

        } else if (threatData instanceof OsThreatData) {
            return shouldWarnOnOsThreat(((OsThreatData) threatData).getClassification());

        } else if (threatData instanceof BlacklistedAppThreatData) {
            return !classificationsToIgnore.contains(blacklistedAppClassification);

        } else if (threatData instanceof SideloadedAppThreatData) {
            return !classificationsToIgnore.contains(sideloadedAppClassification);

        } else if (threatData instanceof OpenThreatData) {
            return hasWarnableAssessment(((OpenThreatData) threatData).getAssessments(),
                    classificationsToIgnore);

        } else if (threatData instanceof ResolvedThreatData) {
            return hasWarnableAssessment(((ResolvedThreatData) threatData).getAssessments(),
                    classificationsToIgnore);
        }

        // if we don't explicitly know then err on the side of reporting it as warnable
        return true;
    }

    /**
     * Config and OS threats follow the same rule: warnable unless suppression is on and their
     * single classification is in the ignore list.
     */
    public boolean shouldWarnOnConfigThreat(Classification classification) {
        if (!suppressionConfig.isEnabled()) {
            return true;
        }

        return !suppressionConfig.getClassificationsToIgnore().contains(classification);
    }

    public boolean shouldWarnOnOsThreat(Classification classification) {
        if (!suppressionConfig.isEnabled()) {
            return true;
        }

        return !suppressionConfig.getClassificationsToIgnore().contains(classification);
    }

    /**
     * Warnable if suppression is off, the ignore list is empty, or at least one classification is
     * not ignored. Example: ignores [ADWARE] gives true for [ADWARE, SPYWARE] and false for
     * [ADWARE]. An empty classification list also gives false once the ignore list is non-empty.
     */
    public boolean shouldWarnOnNetworkThreat(List<Classification> classifications) {
        if (!suppressionConfig.isEnabled()) {
            return true;
        }

        List<Classification> ignores = suppressionConfig.getClassificationsToIgnore();
        if (!ignores.isEmpty()) {
            for (Classification classification : classifications) {
                if (!ignores.contains(classification)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

}
