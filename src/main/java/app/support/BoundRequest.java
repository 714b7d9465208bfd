package app.support;

public final class BoundRequest extends MessageEnvelope {

    public BoundRequest(MqttFixedHeader sender, PortEndpoint recipient, UnsubscribeOptions context) {
        super(sender, recipient, context);
    }

    /**
     * Turns the endpoint into an address with newAddress() before delegating.
     */
    public BoundRequest(MqttFixedHeader sender, Port endpoint, UnsubscribeOptions context) {
        this(sender, endpoint.newAddress(), context);
    }

    @Override
    public UnsubscribeOptions payload() {
        return (UnsubscribeOptions) super.payload();
    }

    /**
     * variableHeader casts the header to Port, and getRawBody casts it to PortEndpoint. Only the
     * call matching the stored type succeeds.
     */
    @Override
    public Port variableHeader() {
        return (Port) super.variableHeader();
    }

    public PortEndpoint getRawBody() { return (PortEndpoint) super.variableHeader(); }
}
