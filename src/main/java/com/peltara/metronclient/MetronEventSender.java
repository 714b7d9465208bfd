package com.peltara.metronclient;

import android.content.Context;
import android.util.Base64;

import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentComponent;
import com.peltara.restclient.RestClientFactory;
import com.peltara.restclient.RestResponse;

import com.peltara.sdksecurity.internal.SecurityBackendClient;
import com.squareup.wire.Message;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the SDK's telemetry events to the backend's telemetry channel, each as its type and its
 * protobuf bytes. send queues the event and delivers the queue in order; what the backend does
 * not take stays queued for the next send. sendImmediateUnsafe posts at once, past the queue.
 */
public class MetronEventSender {
    private static final Logger LOG = LoggerFactory.getLogger(MetronEventSender.class);

    private final SecurityBackendClient client;
    private final String deviceGuid;
    private final ArrayDeque<Message> queue = new ArrayDeque<>();
    private final Set<MetronRestEventListener> listeners = new LinkedHashSet<>();

    public MetronEventSender(SecurityBackendClient client, String deviceGuid) {
        this.client = client;
        this.deviceGuid = deviceGuid;
    }

    /**
     * The sender the SDK's core component builds: to the configured backend, for the device the
     * enrolment datastore names when each event goes out; each listener is told of every delivery.
     */
    public MetronEventSender(Context context, RestClientFactory restClientFactory,
                             Set<? extends MetronRestEventListener> listeners) {
        this(new SecurityBackendClient(SecurityBackendClient.baseUrl(), null), null);
        this.listeners.addAll(listeners);
        for (MetronRestEventListener listener : listeners) {
            listener.setMetronEventSender(this);
        }
    }

    /** Queues the event and delivers the queue; false if the event could not be queued. */
    public synchronized boolean send(Message event) {
        if (event == null) {
            return false;
        }
        queue.add(event);
        while (!queue.isEmpty()) {
            try {
                post(queue.peek());
                queue.poll();
            } catch (IOException | JSONException e) {
                LOG.warn("Telemetry not delivered, {} event(s) kept: {}", queue.size(), e.getMessage());
                break;
            }
        }
        return true;
    }

    public void sendImmediateUnsafe(Message event) {
        try {
            post(event);
        } catch (IOException | JSONException e) {
            LOG.warn("Telemetry not delivered: {}", e.getMessage());
        }
    }

    public synchronized boolean isMetronPersistentQueueEmpty() {
        return queue.isEmpty();
    }

    public synchronized void clear() {
        queue.clear();
    }

    private void post(Message event) throws IOException, JSONException {
        String eventName = event.getClass().getSimpleName();
        client.post("telemetry", deviceGuid != null ? deviceGuid
                        : Components.from(EnrollmentComponent.class).enrollmentDatastore().getDeviceGuid(),
                new JSONObject()
                .put("event_type", eventName)
                .put("payload", Base64.encodeToString(event.toByteArray(), Base64.NO_WRAP))
                .toString());
        MetronRestEvent restEvent = new MetronRestEvent(new MetronRestEvent.Request(eventName),
                new RestResponse(new byte[0], HttpURLConnection.HTTP_OK, Collections.emptyMap()));
        for (MetronRestEventListener listener : listeners) {
            listener.onRestEvent(restEvent);
        }
    }
}
