/*
 * MQTT message whose variable header is a PortEndpoint and whose payload is an UnsubAckList.
 * Constructors that take a plain Port wrap it in a PortEndpoint. A null property list is replaced
 * through UnsubAckList.orDefault. The accessors cast the stored header and payload back to these
 * types.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;

public final class ContextRequest extends MessageEnvelope {
    public ContextRequest (MqttFixedHeader fixedHeader,
                           final PortEndpoint context,
                           final UnsubAckList properties) {

        super(fixedHeader, context, UnsubAckList.orDefault(properties));
    }

    public ContextRequest (MqttFixedHeader fixedHeader, final Port variableHeader) {
        // Passes null properties, which the first constructor replaces with the default list.
        this(fixedHeader, variableHeader, null);
    }

    public ContextRequest (MqttFixedHeader fixedHeader,
                           final Port context,
                           final UnsubAckList properties) {

        this(fixedHeader, toContext(context), properties);
    }

    private static PortEndpoint toContext (Port c) {
        // A Port that is already a PortEndpoint is reused; any other Port has its port copied into
        // a new PortEndpoint with no MQTT properties.
        return (c instanceof PortEndpoint) ? (PortEndpoint) c : new PortEndpoint(c.getPort(), MqttProperties.NO_PROPERTIES);
    }

    @Override
    public UnsubAckList payload () {
        return (UnsubAckList) super.payload();
    }

    @Override
    public Port variableHeader () {
        // Returns the same stored object that getHeaderWithProperties returns, typed as Port.
        return (Port) super.variableHeader();
    }

    public PortEndpoint getHeaderWithProperties () {
        return (PortEndpoint) super.variableHeader();
    }
}
