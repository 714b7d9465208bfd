package com.peltara.policymanager;

import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.detection.AssertionDefinition;
import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.policy.v3.rootdetection.FirmwareDetectionRules;

import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.apache.tika.mime.MediaType;

/**
 * The loaded security policy as the SDK's checks read it: whether it is loaded, the files and
 * manifests to watch, the device settings and the firmware-detection rules; the file types the
 * scanners read and the signer assertions; and the check for a newer policy.
 */
public interface PolicyManager {
    boolean isPolicyLoaded();

    boolean ensurePolicyIsLoaded();

    AssertionDefinition[] getAssertionsFor(byte[] signatureHash);

    Set getConfigManifestExclusionSet();

    InMemorySecurityPolicy getInMemorySecurityPolicy();

    MediaType getMediaType(String filePath);

    List getMonitorFilePaths();

    Lock getReadLock();

    List getScannableTypes();

    ExecutionResult updatePolicyIfAvailable(String correlationId);

    List getManifestFilePaths();

    Set getFilesystemManifestFilePathExclusionSet();

    List getDeviceSettings();

    List<FirmwareDetectionRules.FirmwareDetectionRule> getFirmwareDetectionRules();

    List<ExtendedHeuristicRules.ExtendedHeuristicRule> getExtendedFirmwareDetectionRules();

    Assessment getAssessmentById(long id);
}
