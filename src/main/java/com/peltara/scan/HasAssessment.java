package com.peltara.scan;

/**
 * The assertion that a resource carries an assessment (a threat classification, by id), with
 * the source that made it (a heuristic, or the stored scan results).
 */
public class HasAssessment<S> extends Assertion {
    public final int assessmentId;
    public final S source;

    public HasAssessment(int assessmentId, S source) {
        super("has_assessment");
        this.assessmentId = assessmentId;
        this.source = source;
    }

    public int getAssessmentId() {
        return assessmentId;
    }

    public S getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "[" + name + ", id=" + assessmentId + ", source=" + source + "]";
    }
}
