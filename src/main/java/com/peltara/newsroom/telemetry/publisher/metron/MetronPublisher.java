/*
 * Forwards reported payloads to the Metron event sender. The default constructor takes that sender
 * from the platform's component registry.
 */
package com.peltara.newsroom.telemetry.publisher.metron;

import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.newsroom.telemetry.Telemetry;
import com.peltara.newsroom.telemetry.publisher.EventPublisher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.squareup.wire.Message;

public final class MetronPublisher implements EventPublisher {

    public static final Logger logger = LoggerFactory.getLogger(MetronPublisher.class);
    public final MetronEventSender sender;

    public MetronPublisher() {
        this(Components.from(MetronSenderComponent.class).metronEventSender());
    }

    /**
     * Takes a sender directly, so the component registry is not consulted.
     */
    public MetronPublisher(MetronEventSender sender) {
        this.sender = sender;
    }

    @Override
    public final void publish(Telemetry telemetry, Object payload) {
        // Equivalent to an instanceof Message check; any other payload type is logged by its
        // canonical class name and dropped, not sent.
        if (Message.class.isAssignableFrom(payload.getClass())) {
            sender.send((Message) payload);
        } else {
            logger.error("[MetronPublisher] unexpected class name: {}", payload.getClass().getCanonicalName());
        }
    }
}
