/*
 * Immutable pairing of a byte type with MqttProperties that never holds null properties.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;

public final class TypedEntry {

    /**
     * Not read by this class; the constructor stores whatever type it is given.
     */
    public static final byte DEFAULT_TYPE = 0;
    private final byte type;
    private final MqttProperties value;

    public TypedEntry(byte type, MqttProperties value) {
        this.type = type;
        // No properties stand as the shared empty set.
        this.value = value == null ? MqttProperties.NO_PROPERTIES : value;
    }

    public MqttProperties getValue() {
        return value;
    }

    public byte getType() {
        return type;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(TypeNames.simpleClassName(this));
        // Prints the simple class name, then both fields inside brackets between decoded labels.
        stringBuilder.append('[').append(EncodedStrings.decode(33659))
                .append(type).append(EncodedStrings.decode(33660))
                .append(value).append(']');
        return stringBuilder.toString();
    }
}
