package com.peltara.appssecurity.security;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.db.AssessmentTable;
import com.peltara.scan.IScannableResource;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import com.peltara.security.threatnet.kb.ResponseKind;
import com.peltara.security.threatnet.kb.ThreatClassification;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What the apps security keeps of one scanned resource (an app or a file, by uri): its content hash,
 * the policy version it was assessed under and the assessments it got. The assessments travel in
 * the data JSON (one AssessmentTable.toJson object each under "assessments"), the form the
 * scannable_resource, active_threats and resolved_threats rows store.
 */
public class ResourceData {
    public static final String KEY_ASSESSMENTS = "assessments";

    private String fileHash;
    private final String uri;
    private final Long incidentId;
    private final Date createdAt;
    private String guid;
    private String displayName;
    private long policyVersion;
    private int detectionAction;
    private boolean ignored;
    private Date installIntentObservedTimestamp;
    private final List<Assessment> assessments = new ArrayList<>();
    private IScannableResource scannableResource;

    /**
     * A new record for a resource seen for the first time, created now.
     */
    public ResourceData(String uri) {
        this(null, uri, null, new Date());
    }

    public ResourceData(String fileHash, String uri, Long incidentId, Date createdAt) {
        this.fileHash = fileHash;
        this.uri = uri;
        this.incidentId = incidentId;
        this.createdAt = createdAt;
    }

    /** The resource this record was made for in the current scan; null for a stored record. */
    public IScannableResource getScannableResource() {
        return scannableResource;
    }

    public void setScannableResource(IScannableResource scannableResource) {
        this.scannableResource = scannableResource;
    }

    public String getUri() {
        return uri;
    }

    public String getFileHash() {
        return fileHash;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public Long getIncidentId() {
        return incidentId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getPolicyVersion() {
        return policyVersion;
    }

    public void setPolicyVersion(long policyVersion) {
        this.policyVersion = policyVersion;
    }

    public int getDetectionAction() {
        return detectionAction;
    }

    public void setDetectionAction(int detectionAction) {
        this.detectionAction = detectionAction;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public Date getInstallIntentObservedTimestamp() {
        return installIntentObservedTimestamp;
    }

    /** The package name of an app's record, the file name of a file's. */
    public String getName() {
        return URIUtils.isAppURI(uri) ? uri.substring(URIUtils.APP_SCHEME.length()) : uri.substring(uri.lastIndexOf('/') + 1);
    }

    public List<Assessment> getAssessments() {
        return assessments;
    }

    /**
     * The first assessment, or null when there is none.
     */
    public Assessment getFirstAssessment() {
        return assessments.isEmpty() ? null : assessments.get(0);
    }

    /**
     * The highest severity among the assessments of the given type (all types when null); NONE
     * when there is none.
     */
    public Assessment.Severity getHighestSeverity(AssessmentType type) {
        Assessment.Severity highest = Assessment.Severity.NONE;
        for (Assessment assessment : assessments) {
            if ((type == null || type == assessment.getType()) && assessment.getSeverity() != null
                    && !highest.atLeast(assessment.getSeverity())) {
                highest = assessment.getSeverity();
            }
        }
        return highest;
    }

    /**
     * The data JSON as stored: the assessments, one AssessmentTable.toJson object each.
     */
    public String getData() {
        JSONArray array = new JSONArray();
        for (Assessment assessment : assessments) {
            array.put(AssessmentTable.toJson(assessment));
        }
        try {
            return new JSONObject().put(KEY_ASSESSMENTS, array).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /**
     * Takes the assessments from a stored data JSON; entries that cannot be read are skipped.
     */
    public void setData(JSONObject data) {
        assessments.clear();
        JSONArray array = data == null ? null : data.optJSONArray(KEY_ASSESSMENTS);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) {
                continue;
            }
            Assessment assessment = new Assessment();
            assessment.setId(json.optInt("id"));
            assessment.setName(json.optString("name", null));
            assessment.setTag(json.optString("tag"));
            assessment.setVariant(json.optString("variant"));
            assessment.setSeverity(new Assessment.Severity(json.optInt("severity")));
            assessment.setResponse(ResponseKind.create(json.optInt("response_id")));
            int type = json.optInt("type");
            for (AssessmentType assessmentType : AssessmentType.values()) {
                if (assessmentType.getID() == type) {
                    assessment.setType(assessmentType);
                }
            }
            String classification = json.optString("classification");
            if (!classification.isEmpty()) {
                assessment.setClassification(ThreatClassification.create(classification, 0));
            }
            if (json.has("policy_version")) {
                assessment.setPolicyVersion(json.optLong("policy_version"));
            }
            assessments.add(assessment);
        }
    }
}
