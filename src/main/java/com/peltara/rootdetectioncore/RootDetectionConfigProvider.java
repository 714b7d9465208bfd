package com.peltara.rootdetectioncore;

/**
 * How the host configures root detection: where detections are made and what is reported.
 */
public interface RootDetectionConfigProvider {

    /**
     * Picked by SDK mode (consumer: STREAMING, enterprise: HYBRID, otherwise SNAPSHOT). In HYBRID
     * the on-device detector's results are not uploaded.
     */
    enum ClientDetectionType {
        SNAPSHOT,
        STREAMING,
        HYBRID
    }

    ClientDetectionType getClientDetectionType();

    boolean shouldEnableLocalThreatGeneration();

    boolean shouldReportMonitorResponse();
}
