/*
 * Wraps a ResolvedThreat as a ThreatData, reading the uri, creation time, guid and assessments
 * from its inner ResourceData and the resolution time from the threat itself. Every instance is
 * reported as not ignored, with a quarantine action and local detection scope. getClassifications
 * maps each assessment to a classification the same way OpenThreatData does.
 */
package com.peltara.threatcore.model;

import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.util.SecurityUtils;
import com.peltara.change.events.threat.Classification;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ThreatClassification;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.filter.ClassificationMapping;

import java.util.ArrayList;
import java.util.List;

/**
 * Standard open security stg threat.
 */
public class ResolvedThreatData extends ThreatData{
    public final ResolvedThreat resolvedThreat;

    /**
     * Initialize a ResolvedThreatData
     */
    public ResolvedThreatData(ResolvedThreat resolvedThreat) {
        // getResolvedAt becomes the base handledAt, so isResolved and getClosedAt reflect it, and
        // a null resolution time makes the threat read as open.
        super(resolvedThreat.getResourceData().getUri(), resolvedThreat.getResourceData().getCreatedAt(), false ,
                resolvedThreat.getResolvedAt(),
                resolvedThreat.getResourceData().getGuid(),
                null, L4eThreat.ActionType.QUARANTINE.getNumberVal(), DetectionScope.LOCAL.getValue(),null);
        this.resolvedThreat = resolvedThreat;
    }

    @Override
    public DBThreatCategory getThreatCategory() {
        return DBThreatCategory.RESOLVED_SECURITY_DB;
    }

    /**
     * Produces one entry per assessment, in order. A null classification, or a known
     * classification missing from ClassificationMapping.classificationMap, falls back to
     * defaultClassification. For two assessments where one is unclassified, the result still has
     * two entries.
     */
    public List<Classification> getClassifications() {
        List classifications =  new ArrayList();
        for(Assessment assessment : (List<Assessment>) getAssessments()) {
            ThreatClassification assessmentClassification = assessment.getClassification();
            Classification classification;
            if(assessmentClassification != null) {
                SecurityUtils.KnownClassification threatClassification =
                        SecurityUtils.KnownClassification.from(assessmentClassification);
                if(ClassificationMapping.classificationMap.containsKey(threatClassification)) {
                    classification = ClassificationMapping.classificationMap.get(threatClassification);
                } else {
                    classification = ClassificationMapping.defaultClassification;
                }
            } else {
                classification = ClassificationMapping.defaultClassification;
            }
            classifications.add(classification);
        }
        return classifications;
    }

    public ResolvedThreat getResolvedThreat() {
        return resolvedThreat;
    }

    public List getAssessments() {
        return resolvedThreat.getResourceData().getAssessments();
    }
}
