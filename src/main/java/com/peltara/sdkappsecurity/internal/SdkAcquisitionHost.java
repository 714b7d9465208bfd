package com.peltara.sdkappsecurity.internal;

import com.peltara.sdkappsecurity.internal.acquisition.BinaryAcquisitionStarter;

/** What hosts the binary acquisition that AcquisitionSetupTask sets up: its starter. */
public interface SdkAcquisitionHost {
    BinaryAcquisitionStarter getBinaryAcquisitionStarter();
}
