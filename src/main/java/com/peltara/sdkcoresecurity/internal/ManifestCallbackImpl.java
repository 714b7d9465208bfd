package com.peltara.sdkcoresecurity.internal;

import com.peltara.manifestmanagercore.ManifestCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The SDK's manifest callback: logs the schedule and the finished collection. */
public final class ManifestCallbackImpl implements ManifestCallback {
    private static final Logger LOGGER = LoggerFactory.getLogger(ManifestCallbackImpl.class);

    @Override
    public void onManifestScheduleSuccess() {
        LOGGER.debug("Manifest collection scheduled");
    }

    @Override
    public void onManifestCollectionSuccess() {
        LOGGER.debug("Manifest collection finished");
    }
}
