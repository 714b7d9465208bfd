package com.peltara.rootdetectioncore.internal.manifestdetection.ondevice;

import android.content.Context;

import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Library;
import com.peltara.commonplatform.Components;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.manifestsender.ManifestSender;
import com.peltara.manifestsender.ManifestSenderComponent;
import com.peltara.manifestsender.ManifestSenderListener;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationProfile;
import com.peltara.newsroom.telemetry.reporter.filesystem.FileProfile;
import com.peltara.newsroom.telemetry.reporter.libraries.LoadedLibraryProfile;
import com.peltara.rootdetectioncore.internal.RootDetectionCache;
import com.peltara.rootdetectioncore.internal.Startable;
import org.slf4j.LoggerFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

/**
 * Provide an on device analysis of whether the package is likely to be on a rooted device
 */
public final class OnDeviceManifestDetector implements Startable {
    /**
     * The manifest sender to read the profiles from
     */
    private final ManifestSender manifestSender;

    /**
     * The store to report anomalies back to
     */
    private final OnDeviceRootDetectionManager store;

    /**
     * The executor that allows us to handle bookkeeping and reporting
     */
    private final ExecutorService executor;

    /**
     * If the listener is registered
     */
    private boolean listenerRegistered = false;

    /**
     * Build the detector from the application context
     *
     * @param context the application context
     */
    public OnDeviceManifestDetector(Context context) {
        // A single thread runs the manifest tasks and clearAll one at a time, in the order they
        // were submitted.
        this(Executors.newSingleThreadExecutor(new NamedThreadFactory("a")), // Tag the thread for grouping
                new OnDeviceRootDetectionManager(context),
                Components.from(ManifestSenderComponent.class).manifestSender());
    }

    /**
     * Build the detector with an executor
     *
     * @param executor the executor to pull manifests from sender and report on
     * @param store the root detection store to report anomalies to
     * @param manifestSender the manifest sender to gather manifests
     */
    public OnDeviceManifestDetector(ExecutorService executor,
                             OnDeviceRootDetectionManager store,
                             ManifestSender manifestSender) {
        LoggerFactory.getLogger(OnDeviceManifestDetector.class);
        this.executor = executor;
        this.store = store;
        this.manifestSender = manifestSender;
    }

    @Override
    public void start() {
        // The listener is registered only once per detector. Later start calls only restart
        // sending.
        if (!listenerRegistered) {
            manifestSender.registerListener(new ManifestSenderListener() {
                @Override
                public void filesystemManifestPublish(Collection profileCollection) {
                    // Each published batch gets its own task and a fresh RootDetectionCache, and
                    // it is handled on the executor rather than in the callback.
                    executor.submit(new FilesManifestTask(store, profileCollection, new RootDetectionCache()));
                }

                @Override
                public void librariesManifestPublish(Collection profileCollection) {
                    executor.submit(new LibrariesManifestTask(store, profileCollection, new RootDetectionCache()));
                }

                @Override
                public void configManifestPublish(Collection profileCollection) {
                    executor.submit(new ConfigurationManifestTask(store, profileCollection, new RootDetectionCache()));
                }

                // The sent notifications need no handling.
                @Override
                public void librariesManifestSent() {
                }

                @Override
                public void filesystemManifestSent() {
                }

                @Override
                public void configManifestSent() {
                }
            });
            listenerRegistered = true;
        }

        manifestSender.startAll();
    }

    /**
     * The clear is queued behind any manifest tasks already submitted, so it runs after them. The
     * listener stays registered, so a later start delivers to it again.
     */
    @Override
    public void stop() {
        // queue up a task to clear all caches
        executor.submit((Runnable) store::clearAll);
        // stop the sending
        manifestSender.stop();
    }


    /**
     * Groups the profiles
     */
    public static final class ProfileGroup {
        /**
         * keys holds the lookup keys that matched a code, and items holds the rebuilt objects.
         * Because keys is a set, a key matched twice in one batch is kept once.
         */
        final HashSet<String> keys;
        final HashSet items;

        /**
         * Initialize the fields of the pairs
         */
        private ProfileGroup() {
            this.keys = new HashSet<>();
            this.items = new HashSet<>();
        }
    }

    /**
     * Helper class for reporting configuration anomalies to the store
     */
    public static final class ConfigurationManifestTask implements Runnable {
        private final OnDeviceRootDetectionManager store;
        private final Collection<ConfigurationProfile> profiles;
        /**
         * Maps each match code returned by the cache to the group of profiles that produced it.
         */
        private final HashMap<Long, ProfileGroup> groups;
        private final RootDetectionCache lookup;

        public ConfigurationManifestTask(OnDeviceRootDetectionManager store, Collection<ConfigurationProfile> profiles, RootDetectionCache lookup) {
            groups = new HashMap<>();
            this.store = store;
            this.profiles = profiles;
            this.lookup = lookup;
        }

        @Override
        public void run() {
            // Get the keys to lookup
            for (ConfigurationProfile profile : profiles) {
                // See if we have a key match
                String key = HashUtils.SHA256OfString(profile.getName()) + ":" + HashUtils.SHA256OfString(profile.getValue());
                // The key joins the hash of the name and the hash of the value with a colon, e.g.
                // h1:h2, so a match needs both the name and the value to be equal.
                Long code = lookup.lookupConfiguration(key);
                ConfigurationProperty property = ConfigurationProfile.rebuildConfigurationProperty(profile);

                // No match step
                if (code == null) continue;

                // Match, collate by the code
                ProfileGroup profiles = groups.get(code);
                // This local name hides the profiles field. The first match for a code creates
                // that code's group.
                if (profiles == null) {
                    profiles = new ProfileGroup();
                    groups.put(code, profiles);
                }

                profiles.keys.add(key);
                profiles.items.add(property);
            }

            // Reported once per batch, even when nothing matched and the map is empty.
            store.reportConfigurationAnomalies(groups);
        }
    }

    /**
     * Helper class for reporting fs anomalies to the store
     */
    public static final class FilesManifestTask implements Runnable {
        private final OnDeviceRootDetectionManager store;
        private final Collection<FileProfile> profiles;
        private final HashMap<Long, ProfileGroup> groups;
        private final RootDetectionCache lookup;

        public FilesManifestTask(OnDeviceRootDetectionManager store, Collection<FileProfile> profiles, RootDetectionCache lookup) {
            groups = new HashMap<>();
            this.store = store;
            this.profiles = profiles;
            this.lookup = lookup;
        }

        @Override
        public void run() {
            // Get the two keys to lookup
            for (FileProfile profile : profiles) {
                // Each profile is checked three ways: its path against files, its path against
                // directories, and its path plus content digest. A single profile can therefore
                // land in up to three groups.
                String pathHash = HashUtils.SHA256OfString(profile.getPath());
                byte[] digest = profile.getSha256();
                // With no digest the empty string is hashed, so a path-and-digest key is still
                // formed.
                String digestHexEncoded = "";

                // Only transform into a hex string if we have the digest
                if (digest != null) {
                    // For example, bytes 0a ff encode as 0aff.
                    String hexEncodedDigest = ByteString.of(digest).hex();
                    // Use the lowercase hex form of the digest directly
                    digestHexEncoded = hexEncodedDigest;
                }
                String digestHash = HashUtils.SHA256OfString(digestHexEncoded);
                // For example, path hash p and digest hash d give the key p:d.
                String pathAndDigestHash = pathHash + ":" + digestHash;
                File file = FileProfile.rebuildFile(profile);

                // First report the file matches
                Long fileMatch = lookup.lookupFile(pathHash);
                if (fileMatch != null) {
                    ProfileGroup profiles = groups.get(fileMatch);
                    if (profiles == null) {
                        profiles = new ProfileGroup();
                        groups.put(fileMatch, profiles);
                    }

                    // File and directory matches record only the path hash as their key. The
                    // digest match records the combined key.
                    profiles.keys.add(pathHash);
                    profiles.items.add(file);
                }

                // Second report the directory matches
                Long dirMatch = lookup.lookupDirectory(pathHash);
                if (dirMatch != null) {
                    ProfileGroup profiles = groups.get(dirMatch);
                    if (profiles == null) {
                        profiles = new ProfileGroup();
                        groups.put(dirMatch, profiles);
                    }

                    profiles.keys.add(pathHash);
                    profiles.items.add(file);
                }

                // Third report the path and digest pair match
                Long match = lookup.lookupDigest(pathAndDigestHash);
                // Unlike the two lookups above, a miss here ends this profile's iteration, so this
                // check must stay last.
                if (match == null) continue;

                ProfileGroup profiles = groups.get(match);
                if (profiles == null) {
                    profiles = new ProfileGroup();
                    groups.put(match, profiles);
                }

                profiles.keys.add(pathAndDigestHash);
                profiles.items.add(file);
            }

            // Reported once per batch, even when the map is empty.
            store.reportFileAnomalies(groups);
        }
    }

    /**
     * Helper class for reporting lib anomalies to the store
     */
    public static final class LibrariesManifestTask implements Runnable {
        private final OnDeviceRootDetectionManager store;
        private final Collection<LoadedLibraryProfile> profiles;
        private final HashMap<Long, ProfileGroup> groups;
        private final RootDetectionCache lookup;

        public LibrariesManifestTask(OnDeviceRootDetectionManager store,
                              Collection<LoadedLibraryProfile> profiles,
                              RootDetectionCache lookup) {
            this.groups = new HashMap<>();
            this.store = store;
            this.profiles = profiles;
            this.lookup = lookup;
        }

        @Override
        public void run() {
            for (LoadedLibraryProfile profile : profiles) {
                // Libraries match on the hash of their path alone.
                String hash = HashUtils.SHA256OfString(profile.getPath());
                Long code = lookup.lookupLibrary(hash);
                Library library = LoadedLibraryProfile.rebuiltLibrary(profile);

                // No match
                if (code == null) continue;
                ProfileGroup profiles = groups.get(code);
                if (profiles == null) {
                    profiles = new ProfileGroup();
                    groups.put(code, profiles);
                }

                profiles.keys.add(hash);
                profiles.items.add(library);
            }

            // Reported once per batch, even when no library matched.
            store.reportLibraryAnomalies(groups);
        }
    }
}
