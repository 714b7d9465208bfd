package com.peltara.policymanager;

import com.peltara.definition.v3.SignatureTable;
import com.peltara.detection.PatternTable;
import com.peltara.appssecurity.android.security.heuristic.SignerHashHeuristic;
import com.peltara.scan.IPolicy;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.SecurityPolicy;
import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules;
import com.peltara.security.threatnet.policy.v3.devicesetting.DeviceSettings;

import java.util.ArrayList;

import org.apache.tika.mime.MediaType;

/**
 * The security policy as loaded from the policy file: the tables its heuristic groups set and how
 * many heuristics were read (timestamp and file types stand in {@link SecurityPolicy}). As the
 * policy of applications and APKs, it matches their signers against its known-signers table.
 */
public class InMemorySecurityPolicy extends SecurityPolicy implements IPolicy {
    private int heuristicCount;
    private final ArrayList<MediaType> isoMediaScannableTypes = new ArrayList<>();
    private SignatureTable knownFilesSignatureTable;
    private SignatureTable knownPackagesSignatureTable;
    private SignatureTable knownSignersSignatureTable;
    private final PatternTable knownPatterns = new PatternTable();
    private final PatternTable smsContentPatterns = new PatternTable();
    private DeviceSettings deviceSettings;
    private ExtendedHeuristicRules extendedFirmwareDetectionRules;

    public int getHeuristicCount() {
        return heuristicCount;
    }

    /** One more heuristic of the policy was read. */
    public void countHeuristic() {
        heuristicCount++;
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

    public void setKnownSignersSignatureTable(SignatureTable knownSignersSignatureTable) {
        this.knownSignersSignatureTable = knownSignersSignatureTable;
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

    @Override
    public void execute(IScannableResource resource, IScanContext ctx) {
        if (knownSignersSignatureTable != null) {
            new SignerHashHeuristic(knownSignersSignatureTable).evaluate(resource, ctx);
        }
    }
}
