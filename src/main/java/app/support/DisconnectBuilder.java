/*
 * Fluent builder for an MQTT DISCONNECT message whose variable header holds the chosen flags and
 * properties.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttQoS;

public final class DisconnectBuilder {
    private byte flags;
    private MqttProperties payload;

    DisconnectBuilder() {
    }

    public DisconnectBuilder setFlags(byte v) {
        flags = v;
        return this;
    }

    public DisconnectBuilder setPayload(MqttProperties v) {
        payload = v;
        return this;
    }

    /**
     * The fixed header is non-duplicate, QoS AT_MOST_ONCE, not retained, with remaining length 0;
     * fields never set pass as 0 and null.
     */
    public MessageEnvelope build() {
        MqttFixedHeader fixedHeader = new MqttFixedHeader(MqttMessageType.DISCONNECT, false,
                MqttQoS.AT_MOST_ONCE, false, 0);
        TypedEntry variableHeader = new TypedEntry(flags, payload);
        return new MessageEnvelope(fixedHeader, variableHeader);
    }
}
