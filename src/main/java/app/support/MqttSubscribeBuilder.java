/*
 * Collects a packet identifier, MqttProperties and topic filters through chained setters. build
 * then assembles them into a SubscribeMessage: a SUBSCRIBE fixed header at QoS AT_LEAST_ONCE, a
 * PortEndpoint holding the identifier and properties, and SubscribeOptions wrapping the filters.
 * The filter list is created lazily on the first add, so a builder with no topics passes a null
 * list to SubscribeOptions. An identifier that is never set stays 0, and properties that are never
 * set stay null.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.util.ArrayList;
import java.util.List;

public final class MqttSubscribeBuilder {

    private List<TopicFilter> topicFilters;
    private int packetIdentifier;
    private MqttProperties properties;

    MqttSubscribeBuilder() {
    }

    private void ensureTopicList() {
        if (topicFilters == null) {
            // The list starts with room for five filters and grows as needed.
            topicFilters = new ArrayList<TopicFilter>(5);
        }
    }

    public SubscribeMessage build() {
        MqttFixedHeader mqttFixedHeader =
                new MqttFixedHeader(MqttMessageType.SUBSCRIBE,
                        false,
                        MqttQoS.AT_LEAST_ONCE,
                        false,
                        0);

        PortEndpoint variableHeader =
                new PortEndpoint(packetIdentifier, properties);

        // Passes the builder's own list rather than a snapshot, so further additions through this
        // builder also change the list held by the built options.
        SubscribeOptions subscribeOptions = new SubscribeOptions(topicFilters);

        return new SubscribeMessage(mqttFixedHeader, variableHeader, subscribeOptions);
    }

    public MqttSubscribeBuilder setPacketIdentifier(int packetIdentifier) {
        this.packetIdentifier = packetIdentifier;
        return this;
    }

    public MqttSubscribeBuilder setProperties(MqttProperties properties) {
        this.properties = properties;
        return this;
    }

    public MqttSubscribeBuilder addTopic(MqttQoS qos, String topic) {
        ensureTopicList();
        TopicFilter topicFilter = new TopicFilter(topic, qos);
        topicFilters.add(topicFilter);
        return this;
    }

    /**
     * Unlike addTopic, this stores a handler instead of a QoS. Both methods append in call order
     * and keep duplicate topics.
     */
    public MqttSubscribeBuilder addTopicWithHandler(String topic, TopicHandler handler) {
        ensureTopicList();
        TopicFilter topicFilter = new TopicFilter(topic, handler);
        topicFilters.add(topicFilter);
        return this;
    }
}
