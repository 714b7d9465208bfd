/*
 * Contract for sending one reported payload, tagged with its telemetry kind, to a destination.
 */
package com.peltara.newsroom.telemetry.publisher;

import com.peltara.newsroom.telemetry.Telemetry;

public interface EventPublisher {

    void publish(Telemetry telemetry, Object payload);
}
