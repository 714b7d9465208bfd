package com.peltara.newsroom.telemetry.publisher.none;

import com.peltara.newsroom.telemetry.Telemetry;
import com.peltara.newsroom.telemetry.publisher.EventPublisher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A publisher that does nothing with the data that was reported
 */
public final class NonePublisher implements EventPublisher {

    public static final Logger logger = LoggerFactory.getLogger(NonePublisher.class);

    @Override
    public final void publish(Telemetry telemetry, Object payload) {
        // The payload is discarded; only the telemetry's name is read.
        telemetry.name();
    }
}
