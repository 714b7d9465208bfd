package com.peltara.threatcore.localdetection;

/**
 * The preconditions of a mode that never runs detections on the device.
 */
public final class NeverPerformLocalDetections implements LocalDetectionPreconditions {
    @Override
    public boolean arePreconditionsMet() {
        return false;
    }
}
