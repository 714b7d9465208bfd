/*
 * Handles delivered loaded-library profiles under the "libraries" scheme. A non-empty map has its
 * values packed into one event and sent. Listeners receive librariesManifestSent only when send
 * returns true, and librariesManifestPublish with the raw values in every case. Both notifications
 * are posted to the main thread through a broadcaster created for each call.
 */
package com.peltara.manifestsender.internal;

import androidx.annotation.NonNull;

import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.newsroom.reporting.PaperDeliveryListener;
import com.peltara.newsroom.telemetry.reporter.libraries.LoadedLibraryManifestParceler;

import java.util.Collection;
import java.util.Map;

public final class LibrariesManifestPublisher implements PaperDeliveryListener {

    public final LoadedLibraryManifestParceler parceler;
    public final MetronEventSender eventSender;
    public final ListenerRegistry listenerBroadcaster;

    public LibrariesManifestPublisher() {
        this(new LoadedLibraryManifestParceler(), new ListenerRegistry(), Components.from(MetronSenderComponent.class).metronEventSender());
    }

    public LibrariesManifestPublisher(@NonNull LoadedLibraryManifestParceler parceler,
                                      @NonNull ListenerRegistry listenerBroadcaster,
                                      @NonNull MetronEventSender eventSender) {
        this.parceler = parceler;
        this.eventSender = eventSender;
        this.listenerBroadcaster = listenerBroadcaster;
    }

    @Override
    public final String[] getRegisteredSchemes() {
        return new String[]{"libraries"};
    }

    @Override
    public final void onPublish(@SuppressWarnings("rawtypes") Map published) {
        // An empty delivery sends no event and notifies no listener.
        if (published.isEmpty()) {
            return;
        }

        @SuppressWarnings("rawtypes") Collection loadedLibraryInformation = published.values();
        // The send result decides only the "sent" notification; nothing here retries a failed
        // send.
        if (eventSender.send(parceler.pack(loadedLibraryInformation))) {
            listenerBroadcaster.createBroadcaster().librariesManifestSent();
        }
        // Runs whether or not the send succeeded, so listeners get the values even when sending
        // failed.
        listenerBroadcaster.createBroadcaster().librariesManifestPublish(loadedLibraryInformation);
    }
}
