package com.peltara.security.threatnet.policy.v3.rootdetection;

import com.peltara.utils.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rules and assessment IDs for firmwares.
 *
 * A rule applies only if the enabled flag is set and the client version is at least the minimum client
 * version of the rule.
 */
public class FirmwareDetectionRules {
    /**
     * Non-static inner class. Rules are created here in load through the enclosing instance.
     */
    public class FirmwareDetectionRule {
        public final boolean enabled;
        public final int minClientVersion;
        public final int assessmentId;
        public final int firmwareId;

        /**
         * The parameter order matches the stream order (firmware id, enabled, minimum version,
         * assessment id), not the field declaration order.
         */
        public FirmwareDetectionRule(int fwId, int enabled, int minClientVersion, int assessmentId) {
            this.firmwareId = fwId;
            // Only the value 1 enables a rule. Zero, 2 or any other value means disabled.
            this.enabled = (enabled == 1);
            this.minClientVersion = minClientVersion;
            this.assessmentId = assessmentId;
        }

        /**
         * Get the assessment ID associated with this firmware rule.
         * @return - assessment ID associated with this firmware
         */
        public int getAssessmentId() {
            return assessmentId;
        }

        /**
         * Get the firmware ID.
         * @return - Firmware ID.
         */
        public int getFirmwareId() {
            return firmwareId;
        }
        /**
         * Verify if the rule is enabled based on the provided version and the local configuration.
         *
         * @param clientVersion - version of the client to validate.
         * @return - true if the rule is enabled; false otherwise.
         */
        public boolean isEnabledForClientVersion(int clientVersion) {
            // The lower bound is inclusive. A minClientVersion of 5 applies to client 5 and later,
            // not 4.
            return (enabled && (clientVersion >= minClientVersion));
        }

    }

    public ArrayList rules;

    /**
     * Get the list of the rules defined for this firmware.
     * @return - the list of all defined rules.
     */
    public List getRules() {
        return rules;
    }

    /**
     *  Load the rules into the object.
     *
     *  This method takes in a byte array stream with the representation of the firmware rules. The serialized
     *  data is the number of firmware rules followed by the list of firmware rules with each rule having
     *  the following fields:
     *    * varint: firmware id
     *    * varint: enabled flag (1 or 0)
     *    * varint: Minimum client version
     *    * varint: assessment ID
     *
     * @param bais - byte array input stream where the Firmware Detection Rules can be parsed from.
     */
    public void load(InputStream bais) throws IOException {

        // Count 0 gives an empty list. Each rule consumes exactly four varints, so any misreading
        // shifts every later field. Varint values beyond 32 bits are truncated by the int casts.
        int count = (int) ByteUtils.readVarint(bais);
        rules = new ArrayList(count);

        for (int i = 0; i < count; i++) {
            int firmwareId = (int) ByteUtils.readVarint(bais);
            int enabled = (int) ByteUtils.readVarint(bais);
            int minClientVersion = (int) ByteUtils.readVarint(bais);
            int assessmentId = (int) ByteUtils.readVarint(bais);
            rules.add(new FirmwareDetectionRule(firmwareId, enabled, minClientVersion, assessmentId));
        }
    }
}
