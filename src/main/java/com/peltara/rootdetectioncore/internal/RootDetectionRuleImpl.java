/*
 * Immutable value implementation of RootDetectionRule, with a builder that refuses to build until
 * every property has been set. equals and hashCode use all three properties, and equals accepts
 * any RootDetectionRule through its getters.
 */
package com.peltara.rootdetectioncore.internal;

public final class RootDetectionRuleImpl extends RootDetectionRule {

    public final DetectionType detectionType;

    public final boolean enabled;

    public final long assessmentId;

    public RootDetectionRuleImpl(DetectionType detectionType, boolean enabled, long assessmentId) {
        this.detectionType = detectionType;
        this.enabled = enabled;
        this.assessmentId = assessmentId;
    }

    @Override
    public DetectionType getDetectionType() {
        return detectionType;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public long getAssessmentId() {
        return assessmentId;
    }

    @Override
    public String toString() {
        return "RootDetectionRule{"
             + "detectionType=" + detectionType + ", "
             + "enabled=" + enabled + ", "
             + "assessmentId=" + assessmentId
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so any RootDetectionRule subclass holding the same three
        // values is equal to this one.
        if (o instanceof RootDetectionRule) {
            RootDetectionRule that = (RootDetectionRule) o;
            // detectionType is never null here, because the builder rejects null when it is set.
            return (this.detectionType.equals(that.getDetectionType()))
                 && (this.enabled == that.getEnabled())
                 && (this.assessmentId == that.getAssessmentId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field. The boolean adds 1231
        // or 1237 and the long is folded as high bits XOR low bits, the same values
        // Boolean.hashCode and Long.hashCode give.
        int hash = 1;
        hash *= 1000003;
        hash ^= detectionType.hashCode();

        hash *= 1000003;
        hash ^= enabled ? 1231 : 1237;

        hash *= 1000003;
        // The compound XOR narrows the long result to int. For assessmentId 5 the fold is 0 ^ 5 =
        // 5.
        hash ^= (assessmentId >>> 32) ^ assessmentId;

        return hash;
    }

    public static final class RootDetectionRuleImplBuilder extends RootDetectionRule.Builder {
        public DetectionType detectionType;
        public boolean enabled;
        public long assessmentId;
        // bit 1: enabled set, bit 2: assessmentId set
        public byte propertiesSet;

        public RootDetectionRuleImplBuilder() {
        }

        @Override
        public RootDetectionRule.Builder detectionType(DetectionType detectionType) {
            // Checked when set, so a null detectionType fails here with NullPointerException
            // rather than later in build.
            if (detectionType == null) {
                throw new NullPointerException("Null detectionType");
            }
            this.detectionType = detectionType;
            return this;
        }

        @Override
        public RootDetectionRule.Builder enabled(boolean enabled) {
            this.enabled = enabled;
            // Marks bit value 1 so build can tell an explicit false from an unset flag.
            propertiesSet |= (byte) 1;
            return this;
        }

        @Override
        public RootDetectionRule.Builder assessmentId(long assessmentId) {
            this.assessmentId = assessmentId;
            // Marks bit value 2. RootDetectionRule.builder already sets it by presetting 0.
            propertiesSet |= (byte) 2;
            return this;
        }

        @Override
        public RootDetectionRule build() {
            // Both bits must be set, giving the value 3, and detectionType must be non-null. For
            // example, a fresh builder given only detectionType fails with "Missing required
            // properties: enabled assessmentId".
            if (propertiesSet != 3 ||
                    this.detectionType == null) {
                StringBuilder missing = new StringBuilder();
                if (this.detectionType == null) {
                    missing.append(" detectionType");
                }
                if ((propertiesSet & 1) == 0) {
                    missing.append(" enabled");
                }
                if ((propertiesSet & 2) == 0) {
                    missing.append(" assessmentId");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RootDetectionRuleImpl(
                this.detectionType,
                this.enabled,
                this.assessmentId);
        }
    }

}
