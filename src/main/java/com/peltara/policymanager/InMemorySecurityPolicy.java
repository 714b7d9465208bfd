package com.peltara.policymanager;

import com.peltara.definition.v3.SignatureTable;
import com.peltara.detection.PatternTable;
import com.peltara.scan.SecurityPolicy;
import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules;
import com.peltara.security.threatnet.policy.v3.devicesetting.DeviceSettings;

import java.util.ArrayList;

import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MimeTypes;

/**
 * The security policy as loaded from the policy file: the tables its heuristic groups set, the
 * policy's timestamp (its version), the file types it declares and which of them are scanned.
 * Until the policy declares file types, Tika's own registry detects them.
 */
public class InMemorySecurityPolicy extends SecurityPolicy {
    private long timestamp;
    private int heuristicCount;
    private MimeTypes tikaDetector = MimeTypes.getDefaultMimeTypes();
    private final ArrayList<MediaType> scannableTypes = new ArrayList<>();
    private final ArrayList<MediaType> isoMediaScannableTypes = new ArrayList<>();
    private SignatureTable knownFilesSignatureTable;
    private SignatureTable knownPackagesSignatureTable;
    private SignatureTable knownSignersSignatureTable;
    private final PatternTable knownPatterns = new PatternTable();
    private final PatternTable smsContentPatterns = new PatternTable();
    private DeviceSettings deviceSettings;
    private ExtendedHeuristicRules extendedFirmwareDetectionRules;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getHeuristicCount() {
        return heuristicCount;
    }

    /** One more heuristic of the policy was read. */
    public void countHeuristic() {
        heuristicCount++;
    }

    public MimeTypes getTikaDetector() {
        return tikaDetector;
    }

    public void setTikaDetector(MimeTypes tikaDetector) {
        this.tikaDetector = tikaDetector;
    }

    /** The scanned types, a list the policy loader adds to. */
    public ArrayList<MediaType> getScannableTypes() {
        return scannableTypes;
    }

    public ArrayList<MediaType> getIsoMediaScannableTypes() {
        return isoMediaScannableTypes;
    }

    public SignatureTable getKnownFilesSignatureTable() {
        return knownFilesSignatureTable;
    }

    public SignatureTable getKnownPackagesSignatureTable() {
        return knownPackagesSignatureTable;
    }

    public SignatureTable getKnownSignersSignatureTable() {
        return knownSignersSignatureTable;
    }

    public PatternTable getKnownPatterns() {
        return knownPatterns;
    }

    public PatternTable getSmsContentPatterns() {
        return smsContentPatterns;
    }

    public DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public ExtendedHeuristicRules getExtendedFirmwareDetectionRules() {
        return extendedFirmwareDetectionRules;
    }
}
