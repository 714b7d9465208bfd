package app.support;

import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.util.ArrayList;
import java.util.List;

// netty's MqttMessageBuilders.UnsubscribeBuilder, written from its callers
public final class WillBuilder {
    private final List<String> topicFilters = new ArrayList<>(5);
    private int messageId;
    private MqttProperties properties;

    WillBuilder() {
    }

    public WillBuilder addTopicFilter(String topic) {
        topicFilters.add(topic);
        return this;
    }

    public WillBuilder messageId(int messageId) {
        this.messageId = messageId;
        return this;
    }

    public WillBuilder properties(MqttProperties properties) {
        this.properties = properties;
        return this;
    }

    public BoundRequest build() {
        MqttFixedHeader header = new MqttFixedHeader(MqttMessageType.UNSUBSCRIBE, false, MqttQoS.AT_LEAST_ONCE, false, 0);
        return new BoundRequest(header, new PortEndpoint(messageId, properties), new UnsubscribeOptions(topicFilters));
    }
}
