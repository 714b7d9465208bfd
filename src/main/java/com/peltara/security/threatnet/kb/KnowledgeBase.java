package com.peltara.security.threatnet.kb;

import java.util.HashMap;

/**
 * The assessments the policy's knowledge base defines, by id, shared by the process. A policy
 * load stages its assessments between beginUpdate and finishUpdate; readers keep seeing the
 * earlier set until the new one is complete.
 */
public final class KnowledgeBase {
    private static final KnowledgeBase INSTANCE = new KnowledgeBase();

    private volatile HashMap<Long, Assessment> assessments = new HashMap<>();
    private HashMap<Long, Assessment> staged;

    public static KnowledgeBase getInstance() {
        return INSTANCE;
    }

    public synchronized void beginUpdate() {
        staged = new HashMap<>();
    }

    /** Stages the assessment, keeping the newer of two under the same id. */
    public synchronized void addAssessment(Assessment assessment) {
        long id = assessment.getId();
        if (assessment.isNewer(staged.get(id))) {
            staged.put(id, assessment);
        }
    }

    public synchronized void finishUpdate() {
        assessments = staged;
        staged = null;
    }

    public Assessment getAssessmentById(long id) {
        return assessments.get(id);
    }

    public int getAssessmentCount() {
        return assessments.size();
    }
}
