/*
 * Builds an MQTT AUTH MessageEnvelope from a reason code and properties set through chained
 * setters; build pairs a fixed AUTH header at QoS AT_MOST_ONCE with a TypedEntry holding both
 * values.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttQoS;

public final class AuthPacketBuilder {

    /**
     * Left unset, reasonCode is 0 and properties null, and build passes them on as they are.
     */
    private byte reasonCode;
    private MqttProperties properties;

    AuthPacketBuilder() {}

    public AuthPacketBuilder setReasonCode(byte reasonCode) {
        this.reasonCode = reasonCode;
        return this;
    }

    public AuthPacketBuilder setProperties(MqttProperties properties) {
        this.properties = properties;
        return this;
    }

    public MessageEnvelope build() {
        MqttFixedHeader fixedHeader =
                new MqttFixedHeader(MqttMessageType.AUTH, false, MqttQoS.AT_MOST_ONCE, false, 0);
        TypedEntry mqttAuthVariableHeader =
                new TypedEntry(reasonCode, properties);
        return new MessageEnvelope(fixedHeader, mqttAuthVariableHeader);
    }
}
