/*
 * Binds the shared change-listener behaviour to the "firmware" scheme that
 * ManifestSenderImpl.start selects by name.
 */
package com.peltara.manifestsender.internal;

import com.peltara.newsroom.telemetry.reporter.common.NewsroomChangeListener;

public final class FirmwareChangeListener extends NewsroomChangeListener {

    @Override
    public final String getScheme() {
        return "firmware";
    }
}
