/*
 * Handles delivered configuration profiles. When the service hands over a non-empty map, it packs
 * the map's values into one event, sends it, and notifies the manifest-sender listeners. The
 * "sent" notification goes out only when send returns true, while the "publish" notification with
 * the raw values goes out either way. Notifications are posted to the main thread through a fresh
 * broadcaster for each call.
 */
package com.peltara.manifestsender.internal;

import androidx.annotation.NonNull;

import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.newsroom.reporting.PaperDeliveryListener;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationManifestParceler;

import java.util.Collection;
import java.util.Map;

public final class ConfigurationManifestPublisher implements PaperDeliveryListener {

    public final ConfigurationManifestParceler parceler;
    public final MetronEventSender eventSender;
    public final ListenerRegistry listenerBroadcaster;

    public ConfigurationManifestPublisher() {
        this(new ConfigurationManifestParceler(), new ListenerRegistry(), Components.from(MetronSenderComponent.class).metronEventSender());
    }

    public ConfigurationManifestPublisher(@NonNull ConfigurationManifestParceler parceler,
                                          @NonNull ListenerRegistry listenerBroadcaster,
                                          @NonNull MetronEventSender eventSender) {
        this.parceler = parceler;
        this.eventSender = eventSender;
        this.listenerBroadcaster = listenerBroadcaster;
    }

    @Override
    public final String[] getRegisteredSchemes() {
        return new String[]{"configuration"};
    }

    @Override
    public final void onPublish(@SuppressWarnings("rawtypes") Map published) {
        // An empty delivery sends no event and notifies no listener.
        if (published.isEmpty()) {
            return;
        }

        @SuppressWarnings("rawtypes") Collection configurationInformation = published.values();
        if (eventSender.send(parceler.pack(configurationInformation))) {
            // Each call builds a new broadcaster, which reads the shared static listener set when
            // its posted task runs.
            listenerBroadcaster.createBroadcaster().configManifestSent();
        }
        // Runs whether or not the send succeeded, so listeners get the published values even when
        // sending failed.
        listenerBroadcaster.createBroadcaster().configManifestPublish(configurationInformation);
    }
}
