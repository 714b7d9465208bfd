package app.support;

/**
 * An MQTT SUBSCRIBE message: a packet id (with properties) and the topics to subscribe to.
 */
public final class SubscribeMessage extends MessageEnvelope {

    public SubscribeMessage(MqttFixedHeader fixedHeader, PortEndpoint variableHeader,
                            SubscribeOptions payload) {
        super(fixedHeader, variableHeader, payload);
    }

    /** A plain packet id is carried with no properties. */
    public SubscribeMessage(MqttFixedHeader fixedHeader, Port variableHeader, SubscribeOptions payload) {
        this(fixedHeader, variableHeader instanceof PortEndpoint ? (PortEndpoint) variableHeader
                : new PortEndpoint(variableHeader.getPort(), null), payload);
    }

    @Override
    public Port variableHeader() {
        return (Port) super.variableHeader();
    }

    @Override
    public SubscribeOptions payload() {
        return (SubscribeOptions) super.payload();
    }
}
