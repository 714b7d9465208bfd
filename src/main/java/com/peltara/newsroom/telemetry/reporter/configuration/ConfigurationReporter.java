package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.newsroom.telemetry.reporter.common.NewsroomChangeListener;
import com.peltara.newsroom.telemetry.reporter.common.PublishHandler;
import com.peltara.newsroom.telemetry.reporter.common.TelemetryReporter;

/**
 * Reporter for the configuration telemetry: the device's configuration properties under the
 * "configuration" scheme.
 */
public final class ConfigurationReporter extends TelemetryReporter {

    public ConfigurationReporter(ConfigurationManifestParceler parceler) {
        super(parceler);
    }

    @Override
    public String getScheme() {
        return "configuration";
    }

    @Override
    public PublishHandler getPublishHandler() {
        return ConfigurationPublishHandler.INSTANCE;
    }

    @Override
    public NewsroomChangeListener getChangeListener() {
        return NewsroomConfigurationChangeListener.INSTANCE;
    }
}
