package com.peltara.newsroom.deviceinfo;

import com.peltara.bluffdale.messages.types.BinaryManifest;

/**
 * Takes the binary manifests (the device's package profiles) that the presence listener builds,
 * for the telemetry sender.
 */
public interface BinaryManifestDeviceInfoEnqueuer {
    /** @return whether the manifest was taken */
    boolean enqueueDeviceInfo(BinaryManifest manifest);

    /** Sends what was taken and not sent yet. */
    void processQueue();
}
