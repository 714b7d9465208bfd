package app.support;

/**
 * An MQTT PUBLISH message: the fixed header, the topic and packet id (LabelledSize) and the
 * application payload's bytes. Written from its callers (MqttMessageFactory,
 * PublishPacketBuilder), in the form of the other typed messages (SubscribeMessage).
 */
public final class PublishMessageImpl extends MessageEnvelope {

    public PublishMessageImpl(MqttFixedHeader fixedHeader, LabelledSize variableHeader, ReferenceCountedBuffer2 payload) {
        super(fixedHeader, variableHeader, payload);
    }

    @Override
    public LabelledSize variableHeader() {
        return (LabelledSize) super.variableHeader();
    }

    @Override
    public ReferenceCountedBuffer2 payload() {
        return (ReferenceCountedBuffer2) super.payload();
    }
}
