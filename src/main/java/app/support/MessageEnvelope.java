package app.support;

/**
 * An MQTT message: its fixed header, variable header and payload, and the state its decoding
 * ended in.
 */
public class MessageEnvelope {

    private final MqttFixedHeader fixedHeader;
    private final Object variableHeader;
    private final Object payload;
    private final ConnectionState decoderResult;

    public MessageEnvelope(MqttFixedHeader fixedHeader) {
        this(fixedHeader, null, null);
    }

    public MessageEnvelope(MqttFixedHeader fixedHeader, Object variableHeader) {
        this(fixedHeader, variableHeader, null);
    }

    public MessageEnvelope(MqttFixedHeader fixedHeader, Object variableHeader, Object payload) {
        this(fixedHeader, variableHeader, payload, ConnectionState.SUCCESS);
    }

    public MessageEnvelope(MqttFixedHeader fixedHeader, Object variableHeader, Object payload,
            ConnectionState decoderResult) {
        this.fixedHeader = fixedHeader;
        this.variableHeader = variableHeader;
        this.payload = payload;
        this.decoderResult = decoderResult;
    }

    public MqttFixedHeader fixedHeader() {
        return fixedHeader;
    }

    public Object variableHeader() {
        return variableHeader;
    }

    public Object payload() {
        return payload;
    }

    public ConnectionState decoderResult() {
        return decoderResult;
    }
}
