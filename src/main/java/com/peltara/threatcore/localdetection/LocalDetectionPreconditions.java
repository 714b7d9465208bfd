package com.peltara.threatcore.localdetection;

/**
 * Whether the SDK may run its detections on the device yet.
 */
public interface LocalDetectionPreconditions {
    boolean arePreconditionsMet();
}
