/*
 * Handles delivered filesystem profiles under the "firmware" scheme. A non-empty map has its
 * values packed by the filesystem parceler and sent as one event. Listeners receive
 * filesystemManifestSent only when send returns true, and filesystemManifestPublish with the raw
 * values either way. Both notifications are posted to the main thread through a fresh broadcaster.
 */
package com.peltara.manifestsender.internal;

import androidx.annotation.NonNull;

import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.newsroom.reporting.PaperDeliveryListener;
import com.peltara.newsroom.telemetry.reporter.filesystem.FilesystemManifestParceler;

import java.util.Collection;
import java.util.Map;

public final class FirmwareManifestPublisher implements PaperDeliveryListener {

    public final FilesystemManifestParceler parceler;
    public final MetronEventSender eventSender;
    public final ListenerRegistry listenerBroadcaster;

    public FirmwareManifestPublisher() {
        this(new FilesystemManifestParceler(), new ListenerRegistry(), Components.from(MetronSenderComponent.class).metronEventSender());
    }

    public FirmwareManifestPublisher(@NonNull FilesystemManifestParceler parceler,
                                     @NonNull ListenerRegistry listenerBroadcaster,
                                     @NonNull MetronEventSender eventSender) {
        this.parceler = parceler;
        this.eventSender = eventSender;
        this.listenerBroadcaster = listenerBroadcaster;
    }

    @Override
    public final String[] getRegisteredSchemes() {
        // The scheme string is "firmware" while the parceler and listener events are the
        // filesystem ones; ManifestSenderImpl registers this publisher for FileProfile.
        return new String[]{"firmware"};
    }

    @Override
    public final void onPublish(@SuppressWarnings("rawtypes") Map published) {
        // An empty delivery sends no event and notifies no listener.
        if (published.isEmpty()) {
            return;
        }

        @SuppressWarnings("rawtypes") Collection filesystemInformation = published.values();
        if (eventSender.send(parceler.pack(filesystemInformation))) {
            listenerBroadcaster.createBroadcaster().filesystemManifestSent();
        }
        // Runs whether or not the send succeeded, so listeners get the values even when sending
        // failed.
        listenerBroadcaster.createBroadcaster().filesystemManifestPublish(filesystemInformation);
    }
}
