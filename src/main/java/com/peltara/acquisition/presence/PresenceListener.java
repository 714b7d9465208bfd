package com.peltara.acquisition.presence;

import android.content.Context;

import com.peltara.acquisition.PublishScheduler;
import com.peltara.acquisition.presence.db.PresenceDbLogTarget;
import com.peltara.acquisition.publish.ProfilePublisher;
import com.peltara.acquisition.publish.Publishable;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.newsroom.deviceinfo.BinaryManifestDeviceInfoEnqueuer;
import com.peltara.newsroom.investigation.net.ProtobufTypeConverter;
import com.peltara.newsroom.reporting.PaperDeliveryListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Passes delivered package profiles to a publish scheduler. The scheduler's callback stores them
 * and enqueues a binary manifest.
 */
public class PresenceListener implements PaperDeliveryListener {
    public static final long initialDelayMillis;
    public static final long maxDelayMillis;
    public static final long expiryMillis;
    public static final Logger log;
    public final PublishScheduler publisher;

    static {
        log = LoggerFactory.getLogger(PresenceListener.class);
        // The defaults feed the scheduler's smoothing and standard delays. The 10-minute timeout
        // applies even when custom delays are given.
        initialDelayMillis = TimeUnit.SECONDS.toMillis(5);
        maxDelayMillis = TimeUnit.SECONDS.toMillis(30);
        expiryMillis = TimeUnit.MINUTES.toMillis(10);
    }

    public PresenceListener(Context context, BinaryManifestDeviceInfoEnqueuer deviceInfoEnqueuer) {
        this(context, deviceInfoEnqueuer, PresenceListener.initialDelayMillis, PresenceListener.maxDelayMillis);
    }

    public PresenceListener(Context context, BinaryManifestDeviceInfoEnqueuer deviceInfoEnqueuer, long initialDelayMillis, long maxDelayMillis) {
        this(new PublishScheduler.PublishSchedulerBuilder(new PresenceListener.ManifestCallback(deviceInfoEnqueuer, new ProfilePublisher(new PresenceDbLogTarget(context, "Presence")))).setMaxSmoothingMillis(initialDelayMillis).setStandardMillis(maxDelayMillis).setTimeoutMillis(PresenceListener.expiryMillis).build());
    }

    public PresenceListener(PublishScheduler publisher) {
        super();
        this.publisher = publisher;
    }

    @Override
    public String[] getRegisteredSchemes() {
        // Only "package" scheme deliveries reach this listener.
        return new String[]{"package"};
    }

    @Override
    public void onPublish(Map profiles) {
        this.publisher.publish(profiles);
    }

    public static final class ManifestCallback implements Publishable {
        public final BinaryManifestDeviceInfoEnqueuer enqueuer;
        public final ProfilePublisher store;

        public ManifestCallback(BinaryManifestDeviceInfoEnqueuer enqueuer, ProfilePublisher store) {
            super();
            this.enqueuer = enqueuer;
            this.store = store;
        }

        @Override
        public void reset() {
            PresenceListener.log.getClass();
            this.store.getClass();
            ProfilePublisher.logger.getClass();
            // Forgets the store's known hashes.
            this.store.knownHashes.clear();
        }

        @Override
        public void accept(Object data) {
            Map profiles = (Map)data;
            profiles.size();
            PresenceListener.log.getClass();
            // The store is written before the manifest is enqueued and the queue is processed.
            this.store.publishProfiles(profiles);
            // The manifest covers every profile value in the batch.
            BinaryManifest proto = ProtobufTypeConverter.getPBBinaryManifest(profiles.values());
            this.enqueuer.enqueueDeviceInfo(proto);
            this.enqueuer.processQueue();
        }

        @Override
        public boolean isSame(Object profile1, Object profile2) {
            Map first = (Map)profile1;
            Map second = (Map)profile2;
            PresenceListener.log.getClass();
            // Two batches count as the same exactly when the store reports them up to date.
            return this.store.isUpToDate(first, second);
        }
    }

}
