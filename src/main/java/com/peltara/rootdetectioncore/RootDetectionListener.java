package com.peltara.rootdetectioncore;

import com.peltara.threatcore.model.OsThreatData;

/**
 * Told of root detection results: each published status, each change of the OS threat a
 * detection raised, and the outcome of the command-based (su) check.
 */
public interface RootDetectionListener {

    void onPublish(RootDetectionStatus status);

    void onThreatStateChange(OsThreatData threatData);

    void onCommandBasedRootDetection(boolean detected);
}
