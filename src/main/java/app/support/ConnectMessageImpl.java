package app.support;

/**
 * An MQTT CONNECT message.
 */
public final class ConnectMessageImpl extends MessageEnvelope {

    public ConnectMessageImpl(MqttFixedHeader fixedHeader, ConnectOptions variableHeader,
                              ConnectProperties payload) {
        super(fixedHeader, variableHeader, payload);
    }

    @Override
    public ConnectOptions variableHeader() {
        return (ConnectOptions) super.variableHeader();
    }

    @Override
    public ConnectProperties payload() {
        return (ConnectProperties) super.payload();
    }
}
