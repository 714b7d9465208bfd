/*
 * Contract for one detection check: the runner calls shouldSkip with the shared context and only
 * calls analyze when it returns false, merging the anomalies analyze returns.
 */
package com.peltara.networksecurity.analysis;

import com.peltara.bluffdale.enums.AnomalousProperties;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public interface AnalysisCheck {
    /**
     * Shared unmodifiable empty set that checks return when they find nothing or stop early.
     */
    Set<AnomalousProperties> emptyResult = createEmptyResult();

    Set<AnomalousProperties> analyze(CheckContext context);

    boolean shouldSkip(CheckContext context);

    private static Set<AnomalousProperties> createEmptyResult() {
        LoggerFactory.getLogger(AnalysisCheck.class);
        return Collections.unmodifiableSet(new HashSet<AnomalousProperties>());
    }
}
