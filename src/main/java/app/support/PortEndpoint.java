/*
 * A port endpoint that also carries MQTT properties in a final field. newAddress returns this same
 * instance, and toString prints the simple class name, the port and the properties.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;

public final class PortEndpoint extends Port{
    private final MqttProperties address;

    @Override
    public PortEndpoint newAddress() {
        return this;
    }

    public PortEndpoint(int port, MqttProperties address) {
        super(port);
        // The check runs after super(port), so the superclass receives the value first; both 0 and
        // 65536 are rejected.
        if (port < 1 || port > 65535) {
            throw new IllegalArgumentException(
                    StringTable.decode(15908) + port + StringTable.decode(15909));
        }
        // No properties stand as the shared empty set.
        this.address = address == null ? MqttProperties.NO_PROPERTIES : address;
    }

    public MqttProperties getAddress(){return address; }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + StringTable.decode(15910) + getPort()
                + StringTable.decode(15911) + address + "]";
    }


}
