/*
 * Static helpers for an MQTT codec. They check and tidy fixed headers, keep the protocol version
 * in a channel attribute, and test strings and topics. validate rejects illegal headers, normalize
 * clears flags that have no meaning for a message type, and getVersion falls back to MQTT 3.1.1
 * until setVersion has stored a version.
 */
package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.codec.mqtt.MqttVersion;

public final class MqttCodecUtil {
    /**
     * Characters that make a topic a filter rather than a plain topic name.
     */
    private static final char[] wildcardChars = new char[]{'#', '+'};

    /**
     * Per-channel attribute key holding the negotiated version.
     */
    static final TypedKey2<MqttVersion> VERSION_KEY = TypedKey2.lookup(StringTable.decode(70976));

    private MqttCodecUtil() {
    }

    static MqttFixedHeader validate(ChannelContext3 ctx, MqttFixedHeader header) {
        switch(header.getMessageType()) {
            case AUTH: {
                // AUTH packets are legal only after the channel's version is set to MQTT 5.
                if(getVersion(ctx) != MqttVersion.MQTT_5) {
                    throw new DecoderException(StringTable.decode(70978));
                }
                break;
            }
            case PUBREL: 
            case SUBSCRIBE: 
            case UNSUBSCRIBE: {
                // These three types must use QoS 1, otherwise decoding fails with a message that
                // starts with the type name.
                if(header.getQos() != MqttQoS.AT_LEAST_ONCE) {
                    throw new DecoderException(header.getMessageType().name() + StringTable.decode(70979));
                }

                break;
            }
            default:
                break;
        }

        return header;
    }

    /**
     * Returns the same header when nothing changes, otherwise a copy that keeps type and remaining
     * length.
     */
    static MqttFixedHeader normalize(MqttFixedHeader header) {
        switch(header.getMessageType()) {
            case CONNECT: 
            case CONNACK: 
            case PUBACK: 
            case PUBREC: 
            case PUBCOMP: 
            case SUBACK: 
            case UNSUBACK: 
            case PINGREQ: 
            case PINGRESP: 
            case DISCONNECT: {
                // Reuses the header only when dup is false, QoS is 0 and retain is false; any
                // other combination is reset to those values.
                if(!header.isDuplicate() && header.getQos() == MqttQoS.AT_MOST_ONCE && !header.isRetain()) {
                    return header;
                }

                return new MqttFixedHeader(header.getMessageType(), false, MqttQoS.AT_MOST_ONCE, false, header.getRemainingLength());
            }
            case PUBREL: 
            case SUBSCRIBE: 
            case UNSUBSCRIBE: {
                // Only the retain flag is cleared; dup and QoS are kept as received.
                if(header.isRetain()) {
                    return new MqttFixedHeader(header.getMessageType(), header.isDuplicate(), header.getQos(), false, header.getRemainingLength());
                }

                return header;
            }
            default:
                break;
        }

        return header;
    }

    static MqttVersion getVersion(ChannelContext3 ctx) {
        MqttVersion version = ctx.channel().attr(MqttCodecUtil.VERSION_KEY).get();
        // A channel with no stored version is treated as MQTT 3.1.1.
        return version == null ? MqttVersion.MQTT_3_1_1 : version;
    }

    static void setVersion(ChannelContext3 ctx, MqttVersion version) {
        ctx.channel().attr(MqttCodecUtil.VERSION_KEY).set(version);
    }

    /**
     * Zero means absent; any other value, including a negative one, means present.
     */
    static boolean isPresent(int bytes) {
        return bytes != 0;
    }

    static boolean isValidString(MqttVersion version, int minLength, String s) {
        if(version == MqttVersion.MQTT_3_1) {
            // For MQTT 3.1 the string must be non-null with a length from 1 up to minLength; for
            // example, with 23, a 24-character string fails.
            return s != null && s.length() >= 1 && s.length() <= minLength;
        }
        else if(version != MqttVersion.MQTT_3_1_1 && version != MqttVersion.MQTT_5) {
            throw new IllegalArgumentException(version + StringTable.decode(70977));
        }
        else if(s != null) {
            return true;
        }

        return false;
    }

    static boolean hasNoWildcards(String topic) {
        char[] chars = MqttCodecUtil.wildcardChars;
        int i;
        for(i = 0; i < chars.length; ++i) {
            // A single '#' or '+' anywhere in the topic is enough to return false.
            if(topic.indexOf(chars[i]) >= 0) {
                return false;
            }
        }

        return true;
    }
}
