/*
 * Receives per-telemetry state updates from the telemetry service and keeps the latest state for
 * each telemetry type in a map. When configuration, filesystem and libraries have all reached DONE
 * or ERROR, it clears the map and reports collection success once for that round through the
 * manifest callback. The no-argument constructor fetches the callback from the component registry.
 */
package com.peltara.manifestmanagercore.internal;

import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;

import com.peltara.commonplatform.Components;
import com.peltara.manifestmanagercore.ManifestCallback;
import com.peltara.manifestmanagercore.ManifestComponent;
import com.peltara.newsroom.telemetry.Telemetry;
import com.peltara.newsroom.telemetry.TelemetryServiceDispatcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;

public final class TelemetryResultReceiver extends ResultReceiver {

    public static final Logger logger = LoggerFactory.getLogger(TelemetryResultReceiver.class);

    public final ManifestCallback callback;

    /**
     * Holds only the latest state per telemetry; a repeated update for the same type overwrites
     * the earlier one.
     */
    public final HashMap<Telemetry, TelemetryServiceDispatcher.State> statesByTelemetry = new HashMap<>();

    public TelemetryResultReceiver() {
        this(Components.from(ManifestComponent.class).manifestCallback());
    }

    public TelemetryResultReceiver(@NonNull ManifestCallback callback) {
        // With a null handler, ResultReceiver calls onReceiveResult on the thread that delivers
        // the result instead of posting it to a looper.
        super(null);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // From Android 13 (TIRAMISU) the typed getSerializable overload is used; older releases
        // use the untyped call with a cast.
        Telemetry receivedTelemetry = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? resultData.getSerializable("EXTRA_TELEMETRY", Telemetry.class)
            : (Telemetry)resultData.getSerializable("EXTRA_TELEMETRY");
        // resultCode is the ordinal of a State constant; a code outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        TelemetryServiceDispatcher.State receivedState = TelemetryServiceDispatcher.State.values()[resultCode];

        // A result without a telemetry extra records nothing but still runs the completion check
        // below.
        if (receivedTelemetry != null) {
            statesByTelemetry.put(receivedTelemetry, receivedState);
        }

        // ERROR counts as finished, the same as DONE. States are cleared once all three are
        // finished, so the next run starts from no recorded states.
        TelemetryServiceDispatcher.State configuration = statesByTelemetry.get(Telemetry.CONFIGURATION);
        // Example: with CONFIGURATION at DONE and FILESYSTEM at ERROR, a LIBRARIES DONE result
        // completes the set and fires the callback; if LIBRARIES is absent or in another state,
        // nothing fires.
        if (configuration != null && (configuration.equals(TelemetryServiceDispatcher.State.DONE) || configuration.equals(TelemetryServiceDispatcher.State.ERROR))) {
            TelemetryServiceDispatcher.State filesystem = statesByTelemetry.get(Telemetry.FILESYSTEM);
            if (filesystem != null && (filesystem.equals(TelemetryServiceDispatcher.State.DONE) || filesystem.equals(TelemetryServiceDispatcher.State.ERROR))) {
                TelemetryServiceDispatcher.State libraries = statesByTelemetry.get(Telemetry.LIBRARIES);
                if (libraries != null && (libraries.equals(TelemetryServiceDispatcher.State.DONE) || libraries.equals(TelemetryServiceDispatcher.State.ERROR))) {
                    statesByTelemetry.clear();
                    callback.onManifestCollectionSuccess();
                }
            }
        }
    }
}
