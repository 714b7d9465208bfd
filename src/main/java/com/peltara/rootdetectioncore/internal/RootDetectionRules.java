/*
 * Loads root detection rules from the policy manager on first lookup and answers questions about
 * them by detection type. Each policy firmware rule is converted against the client platform
 * version, and ones that convert to null are logged and dropped. getRule triggers the load and
 * scans the shared list under a lock on the class object; isSelinuxGetenforceActive builds on
 * getRule and also checks the rule's assessment. Extended heuristic rules are read fresh from the
 * policy on each call.
 */
package com.peltara.rootdetectioncore.internal;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.commonplatform.BuildConfigWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ResponseKind;
import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules;
import com.peltara.security.threatnet.policy.v3.rootdetection.FirmwareDetectionRules;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/** A configuration wrapper for Root Detection Library */
public final class RootDetectionRules {

    public static final Logger logger = LoggerFactory.getLogger(RootDetectionRules.class);

    /**
     * Filled only by loadRules, which appends to it, so a list passed to the constructor must be
     * mutable.
     */
    public final List<RootDetectionRule> rules;
    public final BuildConfigWrapper buildConfig;
    public final PolicyManager policyManager;

    public RootDetectionRules() {
        this(
                new ArrayList<>(),
                Components.from(AndroidCommonsComponent.class).buildConfigWrapper(),
                Components.from(PolicyManagerComponent.class).policyManager());
    }

    public RootDetectionRules(
            ArrayList<RootDetectionRule> rules, BuildConfigWrapper buildConfig, PolicyManager policyManager) {
        this.rules = rules;
        this.buildConfig = buildConfig;
        this.policyManager = policyManager;
    }

    /** Returns the rule for the given detection type, loading the rules on first use */
    public final RootDetectionRule getRule(RootDetectionRule.DetectionType detectionType) {
        // The outer test skips locking once rules exist; the inner one stops a thread that waited
        // on the lock from loading the rules again. If the policy gives no usable rules, the list
        // stays empty and every call retries the load.
        if (rules.isEmpty()) {
            synchronized (RootDetectionRules.class) {
                if (rules.isEmpty()) {
                    loadRules();
                }
            }
        }
        // Scanning under the same class lock keeps it from iterating while loadRules appends; the
        // first rule of a type wins, and an absent type gives null.
        synchronized (RootDetectionRules.class) {
            for (RootDetectionRule rule : rules) {
                if (rule.getDetectionType().equals(detectionType)) {
                    return rule;
                }
            }
        }
        return null;
    }

    /** Load rules which are applicable for this version of rooting detection library */
    public final void loadRules() {
        // Appends without clearing, so a direct second call adds every rule again.
        for (FirmwareDetectionRules.FirmwareDetectionRule otaRule : policyManager.getFirmwareDetectionRules()) {
            RootDetectionRule rule =
                    RootDetectionRule.fromOtaRule(otaRule, buildConfig.getClientPlatformVersion());
            if (rule != null) {
                rules.add(rule);
            } else {
                logger.warn(
                        "{} Unable to process OTA firmware rule: id {}",
                        "[root-detection]",
                        otaRule.getFirmwareId());
            }
        }
    }

    /**
     * Check if Selinux getenforce detection is enabled by looking at the rule's enabled flag and the
     * response of its assessment
     */
    public final boolean isSelinuxGetenforceActive() {
        RootDetectionRule rule = getRule(RootDetectionRule.DetectionType.SELINUX_GETENFORCE);
        if (rule == null) {
            return false;
        }
        final Assessment assessment = policyManager.getAssessmentById(rule.getAssessmentId());
        if (assessment == null) {
            logger.error(
                    "{} Cannot find assessment for {}. Either policy not loaded or assessment missing",
                    "[root-detection]",
                    RootDetectionRule.DetectionType.SELINUX_GETENFORCE);
            return false;
        }
        // For example, an enabled rule whose assessment answers NO_ACTION gives false.
        return rule.getEnabled()
                && !ResponseKind.IGNORE.equals(assessment.getResponse())
                && !ResponseKind.NO_ACTION.equals(assessment.getResponse());
    }

    /**
     * The policy's extended firmware rules that extend the given detection type's rule.
     */
    public final ArrayList<ExtendedHeuristicRules.ExtendedHeuristicRule> getExtendedHeuristicRulesForDetector(
            RootDetectionRule.DetectionType detectionType) {
        // This local list shadows the field, so matches go only to the caller and never join the
        // loaded rules.
        ArrayList<ExtendedHeuristicRules.ExtendedHeuristicRule> rules = new ArrayList<>();
        for (ExtendedHeuristicRules.ExtendedHeuristicRule rule : policyManager.getExtendedFirmwareDetectionRules()) {
            if (RootDetectionRule.DetectionType.fromOtaId(rule.idToExtend) == detectionType) {
                rules.add(rule);
            }
        }
        return rules;
    }
}
