package com.peltara.acquisition;

import android.content.Context;
import android.net.ConnectivityManager;

import com.peltara.acquisition.gate.CompositeGate;
import com.peltara.acquisition.gate.ConnectivityGate;
import com.peltara.acquisition.gate.ConnectivityGateReceiver;
import com.peltara.acquisition.gate.GateState;
import com.peltara.acquisition.gate.NetworkQuotaSensor;
import com.peltara.acquisition.gate.quota.RecoveryRate;
import com.peltara.acquisition.presence.PresenceListener;
import com.peltara.acquisition.presence.db.PresenceDbLogTarget;
import com.peltara.acquisition.publish.ProfilePublisher;
import com.peltara.acquisition.quarantine.NoOpScheduler;
import com.peltara.androidcommons.util.FileUtils;
import com.peltara.commonplatform.Components;
import com.peltara.restclient.RestClientComponent;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Binary acquisition as one closeable unit. Its priority service hears the newsroom's APK
 * profiles (a presence listener over the acquisition's own "Binac" store) and queues each
 * package's binary; the upload coordinator sends queued binaries that have a priority while the
 * queue, the network type and its byte budget allow.
 */
public final class AcquisitionFeature implements Closeable {
    public final Context context;
    public final PresenceListener priorityService;
    public final UploadQueue uploadQueue;
    public final UploadCoordinator uploadCoordinator;
    public final ConnectivityGateReceiver connectivityReceiver;
    public final List<NetworkQuotaSensor> quotaSensors;

    public AcquisitionFeature(Context context, PresenceListener priorityService, UploadQueue uploadQueue,
                              UploadCoordinator uploadCoordinator, ConnectivityGateReceiver connectivityReceiver,
                              List<NetworkQuotaSensor> quotaSensors) {
        this.context = context;
        this.priorityService = priorityService;
        this.uploadQueue = uploadQueue;
        this.uploadCoordinator = uploadCoordinator;
        this.connectivityReceiver = connectivityReceiver;
        this.quotaSensors = quotaSensors;
    }

    public PresenceListener getPriorityService() {
        return priorityService;
    }

    @Override
    public void close() {
        uploadCoordinator.close();
        try {
            context.unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        for (NetworkQuotaSensor sensor : quotaSensors) {
            FileUtils.closeQuietly(sensor);
        }
    }

    /** Builds and starts the acquisition of the options. */
    public static final class Producer {
        public final Context context;

        public Producer(Context context) {
            this.context = context;
        }

        public AcquisitionFeature produceWithOptions(AcquisitionOptions options) throws IOException {
            // Each network type has its own budget of the options' wi-fi bytes (cellular takes the
            // same amount: a guess), recovered in full over a day.
            RecoveryRate rate = new RecoveryRate((double) options.maxBytesOnWifi / TimeUnit.DAYS.toMillis(1));
            HashMap<Integer, NetworkQuotaSensor> sensors = new HashMap<>();
            HashSet<Integer> openTypes = new HashSet<>();
            sensors.put(ConnectivityManager.TYPE_WIFI, new NetworkQuotaSensor(options.maxBytesOnWifi,
                    new GateState("wifi"), context.getSharedPreferences("binacq_quota_wifi", Context.MODE_PRIVATE), "wifi", rate));
            openTypes.add(ConnectivityManager.TYPE_WIFI);
            if (options.acquireOnCellular) {
                sensors.put(ConnectivityManager.TYPE_MOBILE, new NetworkQuotaSensor(options.maxBytesOnWifi,
                        new GateState("mobile"), context.getSharedPreferences("binacq_quota_mobile", Context.MODE_PRIVATE), "mobile",
                        rate));
                openTypes.add(ConnectivityManager.TYPE_MOBILE);
            }
            ConnectivityGate quotaGate = new ConnectivityGate(new GateState("quota"), sensors);
            GateState connectivity = new GateState("connectivity");
            GateState queueGate = new GateState("queue");
            UploadQueue queue = new UploadQueue(queueGate, new NoOpScheduler());
            GateState uploadGate = new GateState("upload");
            new CompositeGate(uploadGate, Arrays.asList(queueGate, connectivity, quotaGate.gate));

            ChunkUploader uploader = new ChunkUploader(
                    Components.from(RestClientComponent.class).restClientFactory(), quotaGate);
            UploadCoordinator coordinator = new UploadCoordinator(uploadGate, queue, uploader);
            PresenceListener priorityService = new PresenceListener(new PublishScheduler.PublishSchedulerBuilder(
                    new PresenceListener.ManifestCallback(new ManifestUploadEnqueuer(queue),
                            new ProfilePublisher(new PresenceDbLogTarget(context, "Binac")))).build());

            ConnectivityGateReceiver receiver = new ConnectivityGateReceiver(context, connectivity, openTypes, quotaGate);
            receiver.register(context);
            coordinator.start();
            return new AcquisitionFeature(context, priorityService, queue, coordinator, receiver,
                    new ArrayList<>(sensors.values()));
        }
    }
}
