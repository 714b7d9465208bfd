package app.support;

import io.netty.handler.codec.mqtt.MqttQoS;

/**
 * The options one topic of a SUBSCRIBE asks for: the highest QoS the subscriber accepts on it.
 */
public final class TopicHandler {
    private final MqttQoS qos;

    public TopicHandler(MqttQoS qos) {
        this.qos = qos;
    }

    public MqttQoS qos() {
        return qos;
    }
}
