package com.peltara.rootdetectioncore;

public interface RootDetectionComponent {
    RootDetectionConfigProvider rootDetectionConfigProvider();

    RootDetection rootDetection();
}
