package app.support;

import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttQoS;

// netty's MqttMessageBuilders.PubAckBuilder, written from its callers
public final class ReplyBuilder {
    private int packetId;
    private byte reasonCode;
    private MqttProperties properties;

    ReplyBuilder() {
    }

    public ReplyBuilder packetId(int packetId) {
        this.packetId = packetId;
        return this;
    }

    public ReplyBuilder reasonCode(byte reasonCode) {
        this.reasonCode = reasonCode;
        return this;
    }

    public ReplyBuilder properties(MqttProperties properties) {
        this.properties = properties;
        return this;
    }

    public MessageEnvelope build() {
        MqttFixedHeader header = new MqttFixedHeader(MqttMessageType.PUBACK, false, MqttQoS.AT_MOST_ONCE, false, 0);
        return new MessageEnvelope(header, new PubReplyHeader(packetId, reasonCode, properties));
    }
}
