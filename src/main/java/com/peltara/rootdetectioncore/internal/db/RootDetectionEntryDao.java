package com.peltara.rootdetectioncore.internal.db;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.security.threatnet.kb.ResponseKind;

import java.util.List;

/**
 * Room DAO over the RootDetectionThreat table (implemented by ThreatDaoImpl).
 */
public interface RootDetectionEntryDao {

    long insert(RootDetectionThreat threat);

    void deleteByResponseKind(ResponseKind kind);

    void delete(RootDetectionThreat threat);

    RootDetectionThreat findByAssessmentAndCategory(long assessmentId, RootDetectionStatus.Category category);

    int count();

    List<RootDetectionThreat> findByCategory(RootDetectionStatus.Category category);

    List<RootDetectionThreat> findByAssessmentId(long assessmentId);

    int countExcludingResponseKind(ResponseKind kind);

    List<AnomalousFirmwareClassification> findDistinctFirmwareClassifications(ResponseKind kind);
}
