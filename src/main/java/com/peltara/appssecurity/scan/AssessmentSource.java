package com.peltara.appssecurity.scan;

/**
 * The source of an assessment that is re-applied from the stored scan results rather than found
 * by a heuristic in this scan.
 */
public final class AssessmentSource {

    @Override
    public String toString() {
        return "stored";
    }
}
