/*
 * Immutable value implementation of RootDetectionStatus holding nine properties of a root
 * detection result, with value-based equals, hashCode and toString. ValueBuilder constructs it,
 * rejecting null for the three required references and tracking the four primitive properties in a
 * bit mask, so build can tell an unset value from a default zero or false. assessmentId and guid
 * are optional and may be null. The lists are stored as given, without copying.
 */
package com.peltara.rootdetectioncore;

import java.util.List;

public final class RootDetectionStatusValue extends RootDetectionStatus {

    public final Category category;
    public final List results;
    public final Long assessmentId;
    public final String guid;
    public final long detectedAt;
    public final long resolvedAt;
    public final boolean secure;
    public final List firmwareClassification;
    public final boolean aggregateSecure;

    /**
     * No null checks here: equals and hashCode dereference category, results and
     * firmwareClassification, so callers that bypass ValueBuilder must pass non-null values for
     * them.
     */
    public RootDetectionStatusValue(
            Category category,
            List results,
            Long assessmentId,
            String guid,
            long detectedAt,
            long resolvedAt,
            boolean secure,
            List firmwareClassification,
            boolean aggregateSecure) {
        this.category = category;
        this.results = results;
        this.assessmentId = assessmentId;
        this.guid = guid;
        this.detectedAt = detectedAt;
        this.resolvedAt = resolvedAt;
        this.secure = secure;
        this.firmwareClassification = firmwareClassification;
        this.aggregateSecure = aggregateSecure;
    }

    @Override
    public Category getCategory() {
        return category;
    }

    @Override
    public List getResults() {
        return results;
    }

    @Override
    public Long getAssessmentId() {
        return assessmentId;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public long getDetectedAt() {
        return detectedAt;
    }

    @Override
    public long getResolvedAt() {
        return resolvedAt;
    }

    @Override
    public boolean getSecure() {
        return secure;
    }

    @Override
    public List getFirmwareClassification() {
        return firmwareClassification;
    }

    @Override
    public boolean getAggregateSecure() {
        return aggregateSecure;
    }

    @Override
    public String toString() {
        // Prefixed with the abstract type name rather than this class's name.
        return "RootDetectionStatus{"
                + "category=" + category + ", "
                + "results=" + results + ", "
                + "assessmentId=" + assessmentId + ", "
                + "guid=" + guid + ", "
                + "detectedAt=" + detectedAt + ", "
                + "resolvedAt=" + resolvedAt + ", "
                + "secure=" + secure + ", "
                + "firmwareClassification=" + firmwareClassification + ", "
                + "aggregateSecure=" + aggregateSecure
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RootDetectionStatus, not only this class, and compares through its getters;
        // a null argument fails instanceof and returns false.
        if (o instanceof RootDetectionStatus) {
            RootDetectionStatus that = (RootDetectionStatus) o;
            // assessmentId and guid are compared null-safely, the required references with equals
            // and the primitives with ==.
            return this.category.equals(that.getCategory())
                    && this.results.equals(that.getResults())
                    && (this.assessmentId == null ?
                        that.getAssessmentId() == null : this.assessmentId.equals(that.getAssessmentId()))
                    && (this.guid == null ? that.getGuid() == null : this.guid.equals(that.getGuid()))
                    && this.detectedAt == that.getDetectedAt()
                    && this.resolvedAt == that.getResolvedAt()
                    && this.secure == that.getSecure()
                    && this.firmwareClassification.equals(that.getFirmwareClassification())
                    && this.aggregateSecure == that.getAggregateSecure();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply by 1000003 then xor each field in declaration order, so objects of this class
        // that are equal by equals get the same hash.
        int h = 1;
        h *= 1000003;
        h ^= this.category.hashCode();
        h *= 1000003;
        h ^= this.results.hashCode();
        h *= 1000003;
        // A null id adds 0, in line with the null-safe equals.
        h ^= (this.assessmentId == null) ? 0 : this.assessmentId.hashCode();
        h *= 1000003;
        h ^= (this.guid == null) ? 0 : this.guid.hashCode();
        h *= 1000003;
        // Folds 64 bits into 32 as Long.hashCode does: detectedAt 0x100000002 gives high word 1
        // xor low word 2, which is 3.
        h ^= (int) ((this.detectedAt >>> 32) ^ this.detectedAt);
        h *= 1000003;
        h ^= (int) ((this.resolvedAt >>> 32) ^ this.resolvedAt);
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= this.secure ? 1231 : 1237;
        h *= 1000003;
        h ^= this.firmwareClassification.hashCode();
        h *= 1000003;
        h ^= this.aggregateSecure ? 1231 : 1237;
        return h;
    }

    /**
     * Reference setters reject null at once, while each primitive setter sets one bit: detectedAt
     * 1, resolvedAt 2, secure 4, aggregateSecure 8.
     */
    public static final class ValueBuilder extends RootDetectionStatus.Builder {
        public Category category;
        public List results;
        public Long assessmentId;
        public String guid;
        public long detectedAt;
        public long resolvedAt;
        public boolean secure;
        public List firmwareClassification;
        public boolean aggregateSecure;
        // Bit flags of the primitive properties that have been set
        public byte setFlags;

        @Override
        public Builder category(Category category) {
            // Fails at the setter so a null never reaches build; assessmentId and guid accept
            // null.
            if (category == null) {
                throw new NullPointerException("Null category");
            }
            this.category = category;
            return this;
        }

        @Override
        public Builder results(List results) {
            if (results == null) {
                throw new NullPointerException("Null results");
            }
            this.results = results;
            return this;
        }

        @Override
        public Builder assessmentId(Long assessmentId) {
            this.assessmentId = assessmentId;
            return this;
        }

        @Override
        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        @Override
        public Builder detectedAt(long detectedAt) {
            this.detectedAt = detectedAt;
            // Calling a setter again overwrites the value and leaves its bit set.
            setFlags |= (byte) 1;
            return this;
        }

        @Override
        public Builder resolvedAt(long resolvedAt) {
            this.resolvedAt = resolvedAt;
            setFlags |= (byte) (1 << 1);
            return this;
        }

        @Override
        public Builder secure(boolean secure) {
            this.secure = secure;
            setFlags |= (byte) (1 << 2);
            return this;
        }

        @Override
        public Builder firmwareClassification(List firmwareClassification) {
            if (firmwareClassification == null) {
                throw new NullPointerException("Null firmwareClassification");
            }
            this.firmwareClassification = firmwareClassification;
            return this;
        }

        @Override
        public Builder aggregateSecure(boolean aggregateSecure) {
            this.aggregateSecure = aggregateSecure;
            setFlags |= (byte) (1 << 3);
            return this;
        }

        @Override
        public RootDetectionStatus build() {
            // 15 means all four bits are set; assessmentId and guid are never required, so leaving
            // them unset neither blocks build nor appears in the message.
            if (setFlags == 15
                    && this.category != null
                    && this.results != null
                    && this.firmwareClassification != null) {
                return new RootDetectionStatusValue(
                        this.category,
                        this.results,
                        this.assessmentId,
                        this.guid,
                        this.detectedAt,
                        this.resolvedAt,
                        this.secure,
                        this.firmwareClassification,
                        this.aggregateSecure);
            }
            // Names each missing property in declaration order with a leading space; with only
            // detectedAt and secure set among the primitives, setFlags is 5 and the message lists
            // resolvedAt and aggregateSecure, plus any null references.
            StringBuilder missing = new StringBuilder();
            if (this.category == null) {
                missing.append(" category");
            }
            if (this.results == null) {
                missing.append(" results");
            }
            if ((setFlags & 1) == 0) {
                missing.append(" detectedAt");
            }
            if ((setFlags & (1 << 1)) == 0) {
                missing.append(" resolvedAt");
            }
            if ((setFlags & (1 << 2)) == 0) {
                missing.append(" secure");
            }
            if (this.firmwareClassification == null) {
                missing.append(" firmwareClassification");
            }
            if ((setFlags & (1 << 3)) == 0) {
                missing.append(" aggregateSecure");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

}
