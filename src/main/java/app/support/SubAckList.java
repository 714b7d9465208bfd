/*
 * Immutable list of MQTT SUBACK reason codes, built from boxed integers, ints or SubAck values. It
 * can be read as unsigned integer codes or as granted QoS levels.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.codec.mqtt.MqttReasonCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubAckList
{
    private final List<MqttReasonCodes.SubAck> subAcks;

    public SubAckList(Iterable<Integer> acks)
    {
        Preconditions2.checkNotNull(acks, StringTable.decode(19960));
        List<MqttReasonCodes.SubAck> subAcks = new ArrayList<MqttReasonCodes.SubAck>();
        // Iteration stops at the first null, so later elements are dropped; for example, [0, 1,
        // null, 2] keeps only 0 and 1. byteValue keeps the low 8 bits, so 256 becomes 0.
        for (Integer ack : acks) {
            if (ack == null) {
                break;
            }
            subAcks.add(MqttReasonCodes.SubAck.valueOf(ack.byteValue()));
        }
        this.subAcks = Collections.unmodifiableList(subAcks);
    }
    
    public SubAckList(int... acks)
    {
        Preconditions2.checkNotNull(acks, StringTable.decode(19961));
        List<MqttReasonCodes.SubAck> subAcks = new ArrayList<MqttReasonCodes.SubAck>(acks.length);
        for (int ack : acks) {
            // Masking with 0xff keeps the low byte; for example, 0x180 becomes 0x80.
            subAcks.add(MqttReasonCodes.SubAck.valueOf((byte) (ack & 0xff)));
        }
        this.subAcks = Collections.unmodifiableList(subAcks);
    }
    
    public SubAckList(MqttReasonCodes.SubAck... acks)
    {
        Preconditions2.checkNotNull(acks, StringTable.decode(19962));
        List<MqttReasonCodes.SubAck> subAcks = new ArrayList<MqttReasonCodes.SubAck>(acks.length);
        // The array is copied into a new list, so later changes to the caller's array do not show;
        // null elements are kept as given.
        subAcks.addAll(Arrays.asList(acks));
        this.subAcks = Collections.unmodifiableList(subAcks);
    }
    
    private List<Integer> toIntegerList()
    {
        final List<Integer> codes = new ArrayList<Integer>(subAcks.size());
        
        for (MqttReasonCodes.SubAck code : subAcks) {
            // & 0xff reads the byte as unsigned, so a code of 0x80 yields 128 instead of -128.
            codes.add(code.byteValue() & 0xff);
        }
        
        return codes;
    }
    
    public List<Integer> asIntegerList()
    {
        // Builds a new mutable list on every call.
        return toIntegerList();
    }
    
    public List<Integer> toGrantedQosList()
    {
        final List<Integer> qos = new ArrayList<Integer>(subAcks.size());
        
        for (MqttReasonCodes.SubAck code : subAcks) {
            // Codes above EXACTLY_ONCE (2) become FAILURE (0x80); for example, 0x87 gives 128,
            // while 1 stays 1.
            if ((code.byteValue() & 0xff) > MqttQoS.EXACTLY_ONCE.value()) {
                qos.add(MqttQoS.FAILURE.value());
            } else {
                qos.add(code.byteValue() & 0xff);
            }
        }
        
        return qos;
    }

    public List<MqttReasonCodes.SubAck> getSubAcks()
    {
        // Returns the unmodifiable list itself, not a copy.
        return subAcks;
    }

    @Override
    public String toString()
    {
        return new StringBuilder(TypeNames.simpleClassName(this)).append('[')
                       .append(StringTable.decode(19963))
                       .append(subAcks)
                       .append(']')
                       .toString();
    }
}
