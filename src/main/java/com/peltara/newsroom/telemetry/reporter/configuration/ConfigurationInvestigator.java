package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.androidcommons.util.FileUtils;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.peltara.newsroom.NewsroomService;
import com.peltara.newsroom.investigation.IInvestigator;
import com.peltara.newsroom.util.RejectionLoggingSubmitter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Investigates the device configuration under the "configuration" scheme, written from its callers
 * (the newsroom service, the configuration reporter and publisher): each property the configuration
 * scanners collect becomes a configuration profile, a property no longer collected is dropped, and
 * the end of the run is reported.
 */
public final class ConfigurationInvestigator implements IInvestigator<ConfigurationProfile> {
    public static final Logger LOG = LoggerFactory.getLogger(ConfigurationInvestigator.class);
    public static final String className = ConfigurationInvestigator.class.getName();

    public final ConfigScannerFactory scannerFactory;
    public final RejectionLoggingSubmitter submitter;
    public boolean running = true;

    /** The executor has a single thread, so runs queued by investigate go one after another. */
    public ConfigurationInvestigator() {
        this(new ConfigScannerFactory(), Executors.newSingleThreadExecutor(new NamedThreadFactory(className)),
                Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Scheduled" + className)));
    }

    public ConfigurationInvestigator(ConfigScannerFactory scannerFactory, ExecutorService executor,
            ScheduledExecutorService scheduledExecutor) {
        this.scannerFactory = scannerFactory;
        this.submitter = new RejectionLoggingSubmitter(LOG, executor, scheduledExecutor);
    }

    @Override
    public void investigate(final HashMap<URI, ConfigurationProfile> profiles,
            final NewsroomService.NewsroomReporter reporter) {
        if (!running) {
            return;
        }
        submitter.submit(() -> {
            for (Map.Entry<String, String> config : scannerFactory.collectConfigs().entrySet()) {
                try {
                    URI uri = new URI("configuration", "", "/" + config.getKey(), null, null);
                    profiles.remove(uri);
                    reporter.accept(uri, new ConfigurationProfile(new ConfigurationProperty.Builder()
                            .name(config.getKey()).value(config.getValue()).build()));
                } catch (URISyntaxException | IOException e) {
                    LOG.error("Unexpected exception for configuration {}", config.getKey(), e);
                }
            }
            for (URI gone : profiles.keySet()) {
                reporter.remove(gone);
            }
            reporter.report("configuration");
        });
    }

    @Override
    public void investigateInstalled(HashMap<URI, ConfigurationProfile> profiles,
            NewsroomService.NewsroomReporter reporter) {
        if (running) {
            LOG.warn("CONFIGURATION_SCHEME single URI refresh not supported yet");
        }
    }

    @Override
    public void close() {
        running = false;
        FileUtils.closeQuietly(submitter);
    }
}
