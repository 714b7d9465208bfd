package app.support;

public final class TypedConnection extends MessageEnvelope {

    public TypedConnection(MqttFixedHeader fixedHeader, PortEndpoint endpoint, SubAckList subscription) {
        super(fixedHeader, endpoint, subscription);
    }

    public TypedConnection(MqttFixedHeader fixedHeader, Port channel, SubAckList subscription) {
        // The endpoint comes from channel.newAddress().
        this(fixedHeader, channel.newAddress(), subscription);
    }

    /**
     * These casts hold only while the superclass returns what the constructors passed in.
     * getTypedDelegate and variableHeader() cast the same stored value to different types.
     */
    @Override
    public SubAckList payload() {
        return (SubAckList) super.payload();
    }

    public PortEndpoint getTypedDelegate() {
        return (PortEndpoint) super.variableHeader();
    }

    @Override
    public Port variableHeader() {
        return (Port) super.variableHeader();
    }
}
