package com.peltara.policymanager;

import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.policy.v3.rootdetection.FirmwareDetectionRules;

import java.util.List;
import java.util.Set;

/**
 * The loaded security policy as the SDK's checks read it: whether it is loaded, the files and
 * manifests to watch, the device settings and the firmware-detection rules.
 */
public interface PolicyManager {
    boolean isPolicyLoaded();

    List getManifestFilePaths();

    Set getFilesystemManifestFilePathExclusionSet();

    List getDeviceSettings();

    List<FirmwareDetectionRules.FirmwareDetectionRule> getFirmwareDetectionRules();

    List<ExtendedHeuristicRules.ExtendedHeuristicRule> getExtendedFirmwareDetectionRules();

    Assessment getAssessmentById(long id);
}
