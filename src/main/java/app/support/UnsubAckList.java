/*
 * Immutable list of MQTT UNSUBACK reason codes, built from a short array or from an Iterable of
 * Shorts. The codes can be read back as UnsubAck constants or as shorts. Each input code is cut to
 * its low eight bits before lookup, and toShortList widens each code back to an unsigned value.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttReasonCodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnsubAckList {

    /**
     * Shared empty instance, returned by orDefault when given null.
     */
    private static final UnsubAckList EMPTY = new UnsubAckList();

    private final List<MqttReasonCodes.UnsubAck> acks;

    public UnsubAckList(short... unsubackCodes) {
        Preconditions2.checkNotNull(unsubackCodes, StringTable.decode(13560));
        List<MqttReasonCodes.UnsubAck> tmp = new ArrayList<MqttReasonCodes.UnsubAck>(unsubackCodes.length);
        for (short unsubackCode : unsubackCodes) {
            // Masking keeps only the low byte, so 0x111 becomes 0x11 before valueOf.
            tmp.add(MqttReasonCodes.UnsubAck.valueOf((byte) (unsubackCode & 0xFF)));
        }
        acks = Collections.unmodifiableList(tmp);
    }

    public UnsubAckList(Iterable<Short> unsubackCodes) {
        Preconditions2.checkNotNull(unsubackCodes, StringTable.decode(13558));
        List<MqttReasonCodes.UnsubAck> tmp = new ArrayList<MqttReasonCodes.UnsubAck>();
        for (Short unsubackCode : unsubackCodes) {
            Preconditions2.checkNotNull(unsubackCode, StringTable.decode(13559));

            // byteValue also keeps the low eight bits, so both constructors map a given code the
            // same way.
            tmp.add(MqttReasonCodes.UnsubAck.valueOf(unsubackCode.byteValue()));
        }
        acks = Collections.unmodifiableList(tmp);
    }

    private List<Short> toShortList() {
        List<Short> ret = new ArrayList<Short>(acks.size());
        for (MqttReasonCodes.UnsubAck code : acks) {
            // The & 0xFF undoes sign extension, so the byte 0x91 comes back as 145 rather than
            // -111.
            ret.add((short) (code.byteValue() & 0xFF));
        }
        return ret;
    }

    /**
     * A new list is built on each call, so callers may change it without affecting acks.
     */
    public List<Short> getShortCodes() {
        return toShortList();
    }

    /**
     * The stored list is unmodifiable, so it is returned directly.
     */
    public List<MqttReasonCodes.UnsubAck> getUnsubAcks() {
        return acks;
    }

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder(TypeNames.simpleClassName(this))
                .append('[');
        ret.append(StringTable.decode(13561))
                .append(acks)
                .append(']');
        return ret.toString();
    }

    public static UnsubAckList orDefault(UnsubAckList present) {
        return present == null ? EMPTY : present;
    }

}
