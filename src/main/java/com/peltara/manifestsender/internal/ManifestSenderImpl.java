/*
 * Wires three scheme publishers and three change listeners to a NewsroomService and runs refreshes
 * by scheme name. The first start call creates the service, initializes the change listeners with
 * it, registers each publisher for its profile class, and starts the service. Later calls skip
 * that setup until stop clears the started flag. Every start call then picks the change listener
 * for "firmware", "configuration" or "libraries" and calls refreshAll on it. registerListener adds
 * to the shared static set that the publishers' broadcasters read.
 */
package com.peltara.manifestsender.internal;

import androidx.annotation.NonNull;

import com.peltara.manifestsender.ManifestSender;
import com.peltara.manifestsender.ManifestSenderListener;
import com.peltara.newsroom.NewsroomService;
import com.peltara.newsroom.NewsroomServiceProducer;
import com.peltara.newsroom.telemetry.reporter.common.NewsroomChangeListener;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationProfile;
import com.peltara.newsroom.telemetry.reporter.filesystem.FileProfile;
import com.peltara.newsroom.telemetry.reporter.libraries.LoadedLibraryProfile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends firmware, library and configuration events.
 */

public final class ManifestSenderImpl implements ManifestSender {

    public static final Logger logger = LoggerFactory.getLogger(ManifestSender.class);

    public final FirmwareManifestPublisher firmwarePublisher;
    public final ConfigurationManifestPublisher configurationPublisher;
    public final LibrariesManifestPublisher librariesPublisher;
    public final FirmwareChangeListener firmwareChangeListener;
    public final ConfigurationChangeListener configurationChangeListener;
    public final LibrariesChangeListener librariesChangeListener;
    public final ListenerRegistry listenerBroadcaster;

    /**
     * Volatile so a stop on one thread is seen by a later start on another; it gates the one-time
     * setup in start.
     */
    public volatile boolean started = false;

    /**
     * Null before the first start and after a successful stop; the next start gets a fresh service
     * from the producer.
     */
    public NewsroomService newsroomService;

    public final NewsroomServiceProducer newsroomServiceProducer;


    public ManifestSenderImpl(@NonNull NewsroomServiceProducer newsroomServiceProducer,
                              @NonNull FirmwareManifestPublisher firmwarePublisher,
                              @NonNull ConfigurationManifestPublisher configurationPublisher,
                              @NonNull LibrariesManifestPublisher librariesPublisher,
                              @NonNull FirmwareChangeListener firmwareChangeListener,
                              @NonNull ConfigurationChangeListener configurationChangeListener,
                              @NonNull LibrariesChangeListener librariesChangeListener,
                              @NonNull ListenerRegistry listenerBroadcaster) {
        this.newsroomServiceProducer = newsroomServiceProducer;
        this.firmwarePublisher = firmwarePublisher;
        this.configurationPublisher = configurationPublisher;
        this.librariesPublisher = librariesPublisher;
        this.firmwareChangeListener = firmwareChangeListener;
        this.configurationChangeListener = configurationChangeListener;
        this.librariesChangeListener = librariesChangeListener;
        this.listenerBroadcaster = listenerBroadcaster;
    }


    @Override
    public final void registerListener(@NonNull ManifestSenderListener listener) {
        // Takes the same registry monitor that createBroadcaster takes, so an add and a
        // broadcaster creation on this registry do not interleave.
        synchronized (listenerBroadcaster) {
            ListenerRegistry.listeners.add(listener);
        }
    }

    @Override
    public final void start(@NonNull String schema) {
        if (!started) {
            // The change listeners and publishers are all attached to the service before its
            // start() is called.
            newsroomService = newsroomServiceProducer.init();
            firmwareChangeListener.initialize(newsroomService);
            configurationChangeListener.initialize(newsroomService);
            librariesChangeListener.initialize(newsroomService);
            newsroomService.registerPaperDeliveryListener(firmwarePublisher, FileProfile.class);
            newsroomService.registerPaperDeliveryListener(configurationPublisher, ConfigurationProfile.class);
            newsroomService.registerPaperDeliveryListener(librariesPublisher, LoadedLibraryProfile.class);
            started = true;

            newsroomService.start();
        }

        NewsroomChangeListener changeListener;
        // An unknown schema logs a warning and returns after the one-time setup has already run;
        // for example, start("foo") on a fresh instance still creates and starts the service but
        // refreshes nothing.
        switch (schema) {
            case "firmware":
                changeListener = this.firmwareChangeListener;
                break;
            case "configuration":
                changeListener = this.configurationChangeListener;
                break;
            case "libraries":
                changeListener = this.librariesChangeListener;
                break;
            default:
                logger.warn("[ManifestSender] Unknown schema: {}", schema);
                return;
        }
        // Only the single listener chosen for this schema is refreshed.
        changeListener.refreshAll();
    }


    @Override
    public final void startAll() {
        // The first of these three calls does the setup; each call then refreshes its own scheme,
        // firmware first.
        start("firmware");
        start("configuration");
        start("libraries");
    }

    @Override
    public final void stop() {
        try {
            // If close throws, the field keeps the old service, but the finally block still clears
            // started, so the next start fetches a new service from the producer.
            if (newsroomService != null) {
                newsroomService.close();
                newsroomService = null;
            }
        } catch (Exception e) {
            logger.warn("[ManifestSender] Unable to close Newsroom service with ", e);
        } finally {
            started = false;
        }
    }
}
