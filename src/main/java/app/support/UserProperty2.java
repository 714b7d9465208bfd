package app.support;

/**
 * A property of type {@link UserProperty}.
 */
public final class UserProperty2 extends KeyedValue<UserProperty> {
    /**
     * Type id comes from USER_PROPERTY; the key and value are wrapped together as one
     * UserProperty.
     */
    public UserProperty2(String key, String value) {
        super(MqttProperties.MqttPropertyType.USER_PROPERTY.value, new UserProperty(key, value));
    }

    @Override
    public String toString() {
        return StringTable.decode(57047) + value.key + StringTable.decode(57048) + value.value + StringTable.decode(57049);
    }
}
