package com.peltara.manifestsender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.peltara.acquisition.PublishScheduler;
import com.peltara.acquisition.presence.PresenceListener;
import com.peltara.acquisition.presence.db.PresenceDbLogTarget;
import com.peltara.acquisition.publish.ProfilePublisher;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.manifestmanagercore.newsroom.internal.BinaryManifestEnqueuer;
import com.peltara.manifestsender.internal.FirmwareManifestPublisher;
import com.peltara.manifestsender.internal.ListenerRegistry;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.newsroom.investigation.apk.ApkProfile;
import com.peltara.newsroom.telemetry.reporter.filesystem.FileProfile;
import com.peltara.newsroom.telemetry.reporter.filesystem.FilesystemManifestParceler;
import com.peltara.sdksecurity.internal.SecurityBackendClient;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.security.SecurityBackend;

/**
 * J114: the firmware profiles the newsroom publishes go to the backend's telemetry channel as one
 * filesystems manifest, grouped under their firmware root, and the manifest-sender listeners hear
 * of it; an empty publication sends nothing. The package profiles the presence listener is handed
 * go out the same way as one binary manifest, ordered by their hashes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmwareManifestPublisherTest {
    private SecurityBackend backend;
    private final List<String> events = new ArrayList<>();
    private final ManifestSenderListener listener = new ManifestSenderListener() {
        public void configManifestPublish(Collection configurationInformation) { }
        public void configManifestSent() { }
        public void filesystemManifestPublish(Collection filesystemInformation) { events.add("publish " + filesystemInformation.size()); }
        public void filesystemManifestSent() { events.add("sent"); }
        public void librariesManifestPublish(Collection loadedLibraryInformation) { }
        public void librariesManifestSent() { }
    };

    @Before
    public void startBackend() throws Exception {
        backend = new SecurityBackend(0);
        backend.start();
        ListenerRegistry.listeners.add(listener);
    }

    @After
    public void stopBackend() {
        ListenerRegistry.listeners.remove(listener);
        backend.stop();
    }

    /** The one event the backend received, which must be of the given message type. */
    private <M extends Message> M onlyUpload(Class<M> type) throws Exception {
        assertEquals(1, backend.uploads().size());
        JSONObject upload = new JSONObject(backend.uploads().get(0).body);
        assertEquals(type.getSimpleName(), upload.getString("event_type"));
        return new Wire().parseFrom(Base64.decode(upload.getString("payload"), Base64.DEFAULT), type);
    }

    @Test
    public void publishedFirmwareReachesTheBackendAsOneManifest() throws Exception {
        SecurityBackendClient client = new SecurityBackendClient("http://127.0.0.1:" + backend.port() + "/", "app-key");
        FirmwareManifestPublisher publisher = new FirmwareManifestPublisher(
                new FilesystemManifestParceler(Collections.singletonList("/system")), new ListenerRegistry(),
                new MetronEventSender(client, client.enroll("{}")));
        Map<URI, FileProfile> profiles = new LinkedHashMap<>();
        profiles.put(URI.create("firmware:///system/bin/sh"), FileProfile.newBuilder().path("/system/bin/sh").size(42).build());
        profiles.put(URI.create("firmware:///system/xbin/su"), FileProfile.newBuilder().path("/system/xbin/su").size(7).build());

        publisher.onPublish(Collections.emptyMap());
        publisher.onPublish(profiles);
        shadowOf(Looper.getMainLooper()).idle();

        FilesystemsManifest manifest = onlyUpload(FilesystemsManifest.class);
        assertEquals(1, manifest.filesystems.size());
        assertEquals("/system", manifest.filesystems.get(0).root);
        assertEquals("/system/xbin/su", manifest.filesystems.get(0).files.get(1).path);
        assertTrue(events.contains("sent"));
        assertTrue(events.contains("publish 2"));
    }

    @Test
    public void publishedPackagesReachTheBackendAsOneBinaryManifest() throws Exception {
        SecurityBackendClient client = new SecurityBackendClient("http://127.0.0.1:" + backend.port() + "/", "app-key");
        PresenceListener presence = new PresenceListener(new PublishScheduler.PublishSchedulerBuilder(
                new PresenceListener.ManifestCallback(
                        new BinaryManifestEnqueuer(new MetronEventSender(client, client.enroll("{}"))),
                        new ProfilePublisher(new PresenceDbLogTarget(RuntimeEnvironment.getApplication(), "Presence"))))
                .setMaxSmoothingMillis(0).setStandardMillis(0).setTimeoutMillis(0).build());
        Map<URI, ApkProfile> profiles = new LinkedHashMap<>();
        profiles.put(URI.create("package:com.example.late"), ApkProfile.newBuilder().sha1(new byte[] {(byte) 0xf0, 1}).size(9).build());
        profiles.put(URI.create("package:com.example.early"), ApkProfile.newBuilder().sha1(new byte[] {0x01, 2}).size(5).appName("Early").build());

        presence.onPublish(profiles);
        for (int i = 0; i < 100 && backend.uploads().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        BinaryManifest manifest = onlyUpload(BinaryManifest.class);
        assertEquals(2, manifest.android_package_profiles.size());
        assertEquals("Early", manifest.android_package_profiles.get(0).app_name);
        assertEquals(Long.valueOf(9), manifest.android_package_profiles.get(1).size);
    }
}
