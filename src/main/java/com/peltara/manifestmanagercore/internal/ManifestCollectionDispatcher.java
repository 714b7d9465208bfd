/*
 * Enqueues telemetry collection jobs on a job-intent service, one for each of the filesystem,
 * libraries and configuration telemetry types. Every job carries the same result receiver, so
 * completion states flow back to that one receiver. The Context constructor builds its own intent
 * factory and enqueuer, while the two-argument constructor takes them ready-made so callers can
 * supply substitutes. startAllCollections calls startCollection once per type in a fixed order and
 * reports success if at least one enqueue worked.
 */
package com.peltara.manifestmanagercore.internal;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentServiceEnqueuer;

import com.peltara.androidcommons.intent.IntentFactory;
import com.peltara.newsroom.telemetry.Telemetry;
import com.peltara.newsroom.telemetry.TelemetryServiceDispatcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Locale;

public final class ManifestCollectionDispatcher {

    public static final Logger logger = LoggerFactory.getLogger(ManifestCollectionDispatcher.class);

    public final IntentFactory intentFactory;
    public final JobIntentServiceEnqueuer jobEnqueuer;

    public ManifestCollectionDispatcher(@NonNull Context context) {
        this(new IntentFactory(context), new JobIntentServiceEnqueuer(context));
    }

    public ManifestCollectionDispatcher(@NonNull IntentFactory intentFactory, @NonNull JobIntentServiceEnqueuer jobEnqueuer) {
        this.intentFactory = intentFactory;
        this.jobEnqueuer = jobEnqueuer;
    }

    public final boolean startAllCollections(@NonNull TelemetryResultReceiver resultReceiver) {
        // Each result is stored in its own local before any OR, so a failed filesystem enqueue
        // never skips the libraries or configuration calls, as a short-circuiting expression
        // would.
        boolean firmwareStarted = startCollection(Telemetry.FILESYSTEM, resultReceiver);

        boolean librariesStarted = startCollection(Telemetry.LIBRARIES, resultReceiver);
        boolean startedSuccessfully = librariesStarted || firmwareStarted;

        // Always run the configuration search despite the outcome of the previous searches
        boolean configurationStarted = startCollection(Telemetry.CONFIGURATION, resultReceiver);
        // True if any one of the three enqueues succeeded; for example filesystem false, libraries
        // false and configuration true returns true, and only all three failing returns false.
        startedSuccessfully = configurationStarted || startedSuccessfully;
        return startedSuccessfully;
    }

    /**
     * Start a manifest collection.
     *
     * @param telemetry The telemetry to collect
     * @return true if the collection was started, false otherwise.
     */
    public final boolean startCollection(Telemetry telemetry, @NonNull TelemetryResultReceiver resultReceiver) {
        boolean collectionStarted;

        // The receiver goes in under "EXTRA_RECEIVER" and the telemetry under "EXTRA_TELEMETRY";
        // TelemetryResultReceiver reads that same "EXTRA_TELEMETRY" key from the result bundle it
        // gets back.
        Intent intent = intentFactory.createServiceIntent(TelemetryServiceDispatcher.class);
        intent.putExtra("EXTRA_TELEMETRY", telemetry);
        intent.putExtra("EXTRA_RECEIVER", resultReceiver);

        // Only IllegalStateException from enqueueWork is turned into false; any other exception
        // propagates to the caller.
        try {
            jobEnqueuer.enqueueWork(TelemetryServiceDispatcher.class, intent);
            logger.debug(String.format(Locale.US, "Manifest collection started successfully for %s telemetry.", telemetry));
            collectionStarted = true;
        } catch (IllegalStateException e) {
            logger.error("Unable to start manifest collectiond for {} telemetry.", telemetry, e);
            collectionStarted = false;
        }

        return collectionStarted;
    }
}
