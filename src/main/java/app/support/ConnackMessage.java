package app.support;

/**
 * An MQTT CONNACK message: the fixed header and its ConnackPayload. Written from its callers
 * (MqttMessageFactory, ConnAckBuilder), in the form of the other typed messages (SubscribeMessage).
 */
public final class ConnackMessage extends MessageEnvelope {

    public ConnackMessage(MqttFixedHeader fixedHeader, ConnackPayload variableHeader) {
        super(fixedHeader, variableHeader);
    }

    @Override
    public ConnackPayload variableHeader() {
        return (ConnackPayload) super.variableHeader();
    }
}
