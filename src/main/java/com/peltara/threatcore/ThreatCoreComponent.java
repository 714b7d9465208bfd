package com.peltara.threatcore;

import com.peltara.threatcore.localdetection.LocalDetectionPreconditions;

/**
 * Component that hands out the threat core's rule for when local detections may raise threats.
 */
public interface ThreatCoreComponent {
    LocalDetectionPreconditions localDetectionPreconditions();
}
