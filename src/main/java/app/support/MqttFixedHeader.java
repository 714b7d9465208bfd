/*
 * Immutable MQTT fixed header holding the message type, duplicate flag, quality of service, retain
 * flag and remaining length. The constructor passes the message type and QoS through
 * Preconditions2.checkNotNull. The two flags and the remaining length are stored as given, with no
 * range check on the length.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttQoS;

public final class MqttFixedHeader {
    private final MqttMessageType messageType;
    private final boolean duplicate;
    private final MqttQoS qos;
    private final boolean retain;
    private final int remainingLength;

    public MqttFixedHeader(MqttMessageType messageType
            , boolean duplicate, MqttQoS qos, boolean retain, int remainingLength) {
        this.messageType = Preconditions2.checkNotNull(messageType, StringTable.decode(26575));
        this.duplicate = duplicate;
        this.qos = Preconditions2.checkNotNull(qos, StringTable.decode(26576));
        this.retain = retain;
        this.remainingLength = remainingLength;
    }

    public boolean isRetain() {
        return retain;
    }

    public MqttMessageType getMessageType() {
        return messageType;
    }

    public int getRemainingLength() {
        return remainingLength;
    }

    public MqttQoS getQos() {
        return qos;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    @Override
    public String toString() {
        // Builds the simple class name followed by a bracketed list. Each of the five fields is
        // preceded by its own StringTable label, in constructor parameter order.
        return new StringBuilder(TypeNames.simpleClassName(this))
                .append('[').append(StringTable.decode(26577)).append(messageType).append(StringTable.decode(26578))
                .append(duplicate).append(StringTable.decode(26579)).append(qos).append(StringTable.decode(26580))
                .append(retain).append(StringTable.decode(26581)).append(remainingLength)
                .append(']').toString();
    }
}
