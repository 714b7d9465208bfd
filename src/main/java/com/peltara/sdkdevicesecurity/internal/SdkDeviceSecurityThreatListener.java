package com.peltara.sdkdevicesecurity.internal;

import com.peltara.threatcore.model.OsThreatData;

/** Told when the state of a device (OS) threat changes. */
public interface SdkDeviceSecurityThreatListener {
    void onThreatStateChange(OsThreatData threatData);
}
