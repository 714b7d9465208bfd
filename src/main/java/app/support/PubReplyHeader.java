package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;

// netty's MqttPubReplyMessageVariableHeader, written from its callers
public final class PubReplyHeader extends Port {
    private final byte reasonCode;
    private final MqttProperties properties;

    public PubReplyHeader(int messageId, byte reasonCode, MqttProperties properties) {
        super(messageId);
        this.reasonCode = reasonCode;
        this.properties = properties == null ? MqttProperties.NO_PROPERTIES : properties;
    }

    public byte reasonCode() {
        return reasonCode;
    }

    public MqttProperties properties() {
        return properties;
    }
}
