package app.support;

import io.netty.handler.codec.mqtt.MqttConnectReturnCode;
import io.netty.handler.codec.mqtt.MqttProperties;

/**
 * The variable header of an MQTT CONNACK message (ConnackMessage): the broker's return code,
 * whether it kept a session for the client, and the version 5 properties. Written from its
 * callers (MqttMessageFactory, ConnAckBuilder).
 */
public final class ConnackPayload {
    private final MqttConnectReturnCode returnCode;
    private final boolean sessionPresent;
    private final MqttProperties properties;

    public ConnackPayload(MqttConnectReturnCode returnCode, boolean sessionPresent, MqttProperties properties) {
        this.returnCode = returnCode;
        this.sessionPresent = sessionPresent;
        this.properties = properties == null ? MqttProperties.NO_PROPERTIES : properties;
    }

    public MqttConnectReturnCode returnCode() {
        return returnCode;
    }

    public boolean isSessionPresent() {
        return sessionPresent;
    }

    public MqttProperties properties() {
        return properties;
    }
}
