/*
 * Wraps a ResourceData record as a ThreatData. The constructor lifts the record's uri, creation
 * time, ignored flag, guid and detection action into the base. getClassifications turns the
 * record's assessments into threat classifications through ClassificationMapping.
 */
package com.peltara.threatcore.model;

import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.util.SecurityUtils;
import com.peltara.change.events.threat.Classification;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ThreatClassification;
import com.peltara.threatcore.filter.ClassificationMapping;

import java.util.ArrayList;
import java.util.List;

/**
 * Standard open security stg threat.
 */
public class OpenThreatData extends ThreatData{
    public final ResourceData resourceData;
    /**
     * Initialize an OpenThreatData
     */
    public OpenThreatData(ResourceData resourceData) {
        // No handled time is given and handledAt is final, so isResolved and getClosedAt report an
        // open threat for every instance.
        super(resourceData.getUri(), resourceData.getCreatedAt(), resourceData.isIgnored(),
                null , resourceData.getGuid(), null,
                resourceData.getDetectionAction(), DetectionScope.LOCAL.getValue(), null);
        this.resourceData = resourceData;
    }

    @Override
    public DBThreatCategory getThreatCategory() {
        return DBThreatCategory.OPEN_SECURITY_DB;
    }

    /**
     * Builds a fresh list on each call with one entry per assessment, in assessment order, and
     * keeps duplicates. For example, assessments with a mapped classification, a null
     * classification and an unmapped one give the mapped value followed by defaultClassification
     * twice.
     */
    public List<Classification> getClassifications() {
        List classifications =  new ArrayList();
        for(Assessment assessment : resourceData.getAssessments()) {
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

    public ResourceData getResourceData() {
        return resourceData;
    }

    public List getAssessments() {
        return resourceData.getAssessments();
    }
}
