/*
 * Binds the telemetry reporter base to the "firmware" scheme. It passes the manifest parceler to
 * the base class and returns the shared firmware change listener and the FirmwarePublishHandler
 * singleton, so every FirmwareReporter shares the same publish handler and the same static
 * listener set.
 */
package com.peltara.newsroom.telemetry.reporter.filesystem;

import com.peltara.newsroom.telemetry.reporter.common.NewsroomChangeListener;
import com.peltara.newsroom.telemetry.reporter.common.PublishHandler;
import com.peltara.newsroom.telemetry.reporter.common.TelemetryReporter;

/**
 * Our reporter for firmware
 */
public final class FirmwareReporter extends TelemetryReporter {

    public FirmwareReporter(FilesystemManifestParceler parceler) {
        super(parceler);
    }

    @Override
    public NewsroomChangeListener getChangeListener() {
        return NewsroomFirmwareChangeListener.INSTANCE;
    }

    @Override
    public String getScheme() {
        // Must match the scheme that FirmwareInvestigator uses in its URIs and that
        // FirmwarePublishHandler registers.
        return "firmware";
    }

    @Override
    public PublishHandler getPublishHandler() {
        return FirmwarePublishHandler.INSTANCE;
    }
}
