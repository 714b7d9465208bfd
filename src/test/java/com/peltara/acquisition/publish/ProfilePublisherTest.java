package com.peltara.acquisition.publish;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peltara.acquisition.presence.db.PresenceDbLogTarget;
import com.peltara.newsroom.investigation.apk.ApkProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * J111 (acquisition presence): the package profiles acquisition published are kept in the presence
 * database, so after a restart a batch that matches them counts as already published, while with
 * nothing stored the same batch differs from an older reference and is published again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfilePublisherTest {

    private static Map<URI, ApkProfile> profiles(byte sha1) {
        Map<URI, ApkProfile> profiles = new HashMap<>();
        profiles.put(URI.create("package:com.example.app"), ApkProfile.newBuilder().sha1(new byte[] {sha1, 1}).build());
        return profiles;
    }

    private static ProfilePublisher publisher(String name) {
        return new ProfilePublisher(new PresenceDbLogTarget(RuntimeEnvironment.getApplication(), name));
    }

    @Test
    public void storedProfilesCountAsPublishedAfterRestart() {
        publisher("Presence").publishProfiles(profiles((byte) 0x0b));

        ProfilePublisher restarted = publisher("Presence");
        assertTrue(restarted.isUpToDate(profiles((byte) 0x0b), profiles((byte) 0x0a)));

        ProfilePublisher empty = publisher("Other");
        assertFalse(empty.isUpToDate(profiles((byte) 0x0b), profiles((byte) 0x0a)));
    }
}
