package com.peltara.detection;

/**
 * An assertion the policy's signature tables make about a matching hash: its name and the
 * knowledge-base assessment it stands for.
 */
public final class AssertionDefinition {
    public final String name;
    public final long assessmentId;

    public AssertionDefinition(String name, long assessmentId) {
        this.name = name;
        this.assessmentId = assessmentId;
    }
}
