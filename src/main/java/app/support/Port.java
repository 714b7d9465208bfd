/*
 * Port number value type: of accepts 1 through 65535 and rejects anything else, such as 0 or
 * 65536, with IllegalArgumentException, while the protected constructor skips that check.
 * newAddress and asEndpoint both build a PortEndpoint with MqttProperties.NO_PROPERTIES.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;

public class Port {
    private final int port;

    protected Port(int n) {
        this.port = n;
    }

    public static Port of(int n) {
        if(n < 1 || 65535 < n) {
            throw new IllegalArgumentException(StringTable.decode(67367) + n + StringTable.decode(67368));
        }
        return new Port(n);
    }

    public int getPort() {
        return this.port;
    }

    public PortEndpoint newAddress() {
        return new PortEndpoint(this.port, MqttProperties.NO_PROPERTIES);
    }

    public PortEndpoint asEndpoint() {
        return this.newAddress();
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + '[' + StringTable.decode(67369) + this.port + ']';
    }
}
