package com.peltara.security.threatnet.kb;

/**
 * The knowledge base's judgement of one app or file: its type, severity, classification and the
 * response it asks for.
 */
public class Assessment {
    private Integer id;
    private AssessmentType type;
    private Severity severity;
    private ResponseKind response;
    private ThreatClassification classification;
    private String name;
    private String platform;
    private String tag;
    private String variant;
    private Long policyVersion;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public AssessmentType getType() {
        return type;
    }

    public void setType(AssessmentType type) {
        this.type = type;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public ResponseKind getResponse() {
        return response;
    }

    public void setResponse(ResponseKind response) {
        this.response = response;
    }

    public ThreatClassification getClassification() {
        return classification;
    }

    public void setClassification(ThreatClassification classification) {
        this.classification = classification;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public Long getPolicyVersion() {
        return policyVersion;
    }

    public void setPolicyVersion(Long policyVersion) {
        this.policyVersion = policyVersion;
    }

    /** Newer than the stored one: nothing is stored, or this comes from a later policy. */ public boolean isNewer(Assessment stored) { return stored == null || (policyVersion != null && (stored.policyVersion == null || policyVersion > stored.policyVersion)); }
    /**
     * How severe an assessment is; a higher value is more severe. The value may be absent.
     */
    public static final class Severity {
        public static final Severity NONE = new Severity(0);
        public static final Severity MODERATE = new Severity(2);

        private final Integer value;

        public Severity(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        /** Whether this severity is the given one or above; an absent value counts as 0. */
        public boolean atLeast(Severity other) {
            return valueOf(this) >= valueOf(other);
        }

        private static int valueOf(Severity severity) {
            return severity == null || severity.value == null ? 0 : severity.value;
        }
    }
}
