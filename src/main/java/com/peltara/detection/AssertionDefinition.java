package com.peltara.detection;

/**
 * What a policy table entry asserts about a resource it matches: the assessment (a threat
 * classification in the knowledge base, by id) the resource then carries.
 */
public final class AssertionDefinition {
    public final int assessmentId;

    public AssertionDefinition(int assessmentId) {
        this.assessmentId = assessmentId;
    }

    public int getAssessmentId() {
        return assessmentId;
    }
}
