/*
 * Holds one threat store row as an immutable value: a URI, an ignore flag, a list of assessment
 * ids, a signer hash, and an assessment type with its severity. The constructor copies the id
 * array and swaps a null signer hash for an empty string, so equals, hashCode and toString can
 * read both without null checks. Equality looks only at the ignore flag, the id list and the
 * signer hash; the URI, type and severity take no part in it.
 */
package com.peltara.appssecurity.security;

import android.text.TextUtils;

import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;

import java.util.Arrays;

/**
 * An immutable rep of a ThreatStore record
 *
 * @immutable
 */
public final class ThreatRecord {
    public final String uri;
    public final boolean ignore;
    public final long[] assessmentIds;
    public final String signerHash;
    public final AssessmentType assessmentType;
    public final Assessment.Severity severity;

    public ThreatRecord(String uri, boolean ignore, long[] assessmentIds, String signerHash,
            AssessmentType assessmentType, Assessment.Severity severity) {
        this.uri = uri;
        this.ignore = ignore;
        // Cloning keeps later changes to the caller's array from reaching this record.
        this.assessmentIds = assessmentIds.clone();
        this.signerHash = signerHash != null ? signerHash : "";
        this.assessmentType = assessmentType;
        this.severity = severity;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ThreatRecord)) {
            return false;
        }

        ThreatRecord that = (ThreatRecord) obj;
        if (that.ignore != this.ignore) {
            return false;
        }

        // Each id list is joined with commas and the two strings are compared, so ids must match
        // in the same order: {1,2} equals {1,2} but not {2,1}.
        StringBuilder sb = new StringBuilder();
        for (long assessmentId : that.assessmentIds) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(assessmentId);
        }
        String selfAssessments = sb.toString();

        sb = new StringBuilder();
        for (long assessmentId : this.assessmentIds) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(assessmentId);
        }
        String thatAssessments = sb.toString();

        if (!selfAssessments.equals(thatAssessments)) {
            return false;
        }

        return that.signerHash.equals(this.signerHash);
    }

    @Override
    public int hashCode() {
        // The hash combines signer hash, ignore and assessment ids.
        int result = 31 * signerHash.hashCode() + (ignore ? 1 : 0);
        if (assessmentIds != null) {
            result = 31 * result + Arrays.hashCode(assessmentIds);
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (long assessmentId : assessmentIds) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(assessmentId);
        }
        String selfAssessments = sb.toString();

        String threatType;
        if (assessmentType != null) {
            // The type's internal name and the severity value are joined with no separator between
            // them.
            threatType = assessmentType.getInternalName()
                    + severity.getValue();
        } else {
            threatType = "";
        }

        // The signer hash itself is left out of the text; only a marker shows that one is present.
        return uri + (ignore ? "|Ignore" : "") +
                (!TextUtils.isEmpty(signerHash) ? "|HasSignerHash" : "")
                + "|" + selfAssessments
                + "|" + threatType;
    }
}
