package com.peltara.newsroom.telemetry;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Runs one telemetry collection off the caller's thread: ManifestCollectionDispatcher enqueues it
 * with the telemetry under "EXTRA_TELEMETRY" and a ResultReceiver under "EXTRA_RECEIVER". The job
 * reports and publishes that telemetry through a TelemetryService, then sends the final State's
 * ordinal as the result code, with the telemetry in the bundle, as TelemetryResultReceiver reads it.
 */
public final class TelemetryServiceDispatcher extends JobIntentService {

    public static final Logger logger = LoggerFactory.getLogger(TelemetryServiceDispatcher.class);

    /** How long one collection may take before it is reported as an error. */
    public static final long REPORT_TIMEOUT_MINUTES = 5;

    public enum State {
        DONE,
        ERROR
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Telemetry telemetry = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? intent.getSerializableExtra("EXTRA_TELEMETRY", Telemetry.class)
            : (Telemetry) intent.getSerializableExtra("EXTRA_TELEMETRY");
        ResultReceiver receiver = intent.getParcelableExtra("EXTRA_RECEIVER");
        State state = collect(telemetry);
        if (receiver != null) {
            Bundle result = new Bundle();
            result.putSerializable("EXTRA_TELEMETRY", telemetry);
            receiver.send(state.ordinal(), result);
        }
    }

    public static State collect(Telemetry telemetry) {
        if (telemetry == null) {
            return State.ERROR;
        }
        try (TelemetryService service = TelemetryServiceFactory.create(telemetry, PublisherType.METRON)) {
            return service.report(telemetry).await(REPORT_TIMEOUT_MINUTES, TimeUnit.MINUTES) ? State.DONE : State.ERROR;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return State.ERROR;
        } catch (RuntimeException e) {
            logger.error("Manifest collection failed for {} telemetry.", telemetry, e);
            return State.ERROR;
        }
    }
}
