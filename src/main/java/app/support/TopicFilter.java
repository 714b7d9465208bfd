package app.support;

import io.netty.handler.codec.mqtt.MqttQoS;

/**
 * One topic of a SUBSCRIBE message with the options asked for it.
 */
public final class TopicFilter {
    private final String topicName;
    private final TopicHandler option;

    /** Asks only for the given QoS. */
    public TopicFilter(String topicName, MqttQoS qos) {
        this(topicName, new TopicHandler(qos));
    }

    public TopicFilter(String topicName, TopicHandler option) {
        this.topicName = topicName;
        this.option = option;
    }

    public String topicName() {
        return topicName;
    }

    public TopicHandler option() {
        return option;
    }
}
