package app.support;

import app.support.dD;

public final class TypedConnection extends AbstractConnection {

    public TypedConnection(dD fixedHeader, PortEndpoint endpoint, SubAckList subscription) {
        super(fixedHeader, endpoint, subscription);
    }

    public TypedConnection(dD fixedHeader, Port channel, SubAckList subscription) {
        // The endpoint comes from channel.newAddress().
        this(fixedHeader, channel.newAddress(), subscription);
    }

    /**
     * These casts hold only while the superclass returns what the constructors passed in.
     * getTypedDelegate and endpoint() cast the same stored value to different types.
     */
    @Override
    public SubAckList subscription() {
        return (SubAckList) super.subscription();
    }

    public PortEndpoint getTypedDelegate() {
        return (PortEndpoint) super.endpoint();
    }

    @Override
    public Port endpoint() {
        return (Port) super.endpoint();
    }
}
