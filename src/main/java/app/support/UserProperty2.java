package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;

/**
 * A user property: its value is a {@link MqttProperties.StringPair} of key and value.
 */
public final class UserProperty2 extends KeyedValue<MqttProperties.StringPair> {
    /**
     * Type id comes from USER_PROPERTY; the key and value are wrapped together as one
     * StringPair.
     */
    public UserProperty2(String key, String value) {
        super(MqttProperties.MqttPropertyType.USER_PROPERTY.value(), new MqttProperties.StringPair(key, value));
    }

    @Override
    public String toString() {
        return StringTable.decode(57047) + value.key + StringTable.decode(57048) + value.value + StringTable.decode(57049);
    }
}
