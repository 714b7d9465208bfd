/*
 * Holds three lookup tables that turn an enum constant's ordinal into a small case number: one for
 * MqttProperties.MqttPropertyType (cases 1 to 27), one for MqttMessageType (1 to 15) and one for
 * MqttFrameDecoder.DecoderState (1 to 4). A switch reads table[value.ordinal()] and branches on
 * the number, so it keeps working even if the enum's constants are reordered. Each table is sized
 * from values().length and filled once in the static initializer when the class first loads; a
 * slot left at 0 means no case for that constant.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttProperties;

public class MqttSwitchMaps {
    /**
     * Allocated in its field initializer, which runs before the static block below because static
     * initializers execute in textual order; the block can therefore write into it straight away.
     */
    static final int[] $SwitchMap$app$support$MqttPropertySet$MqttPropertyType = new int[MqttProperties.MqttPropertyType.values().length];
    /**
     * Assigned inside the static block instead of here; being final, it must be assigned exactly
     * once before the block ends, or the class does not compile.
     */
    static final int[] $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType;
    /**
     * Follows the same pattern as the message-type table, allocated just before its own entries
     * are written.
     */
    static final int[] $SwitchMap$app$support$MqttFrameDecoder$DecoderState;

    static {
        // Each entry sits in its own try so that a constant absent from the enum at run time
        // raises NoSuchFieldError for that entry alone; the catch skips it, the slot keeps 0, and
        // the remaining entries and the class load still succeed.
        try {
            // Case numbers start at 1 because 0 is the default of a fresh int array and is kept
            // for constants without a mapping.
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.PAYLOAD_FORMAT_INDICATOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.REQUEST_PROBLEM_INFORMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.REQUEST_RESPONSE_INFORMATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.MAXIMUM_QOS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: if RETAIN_AVAILABLE had ordinal 9, slot 9 would hold 5 and a switch on that
            // constant would take case 5.
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.RETAIN_AVAILABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.WILDCARD_SUBSCRIPTION_AVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.SUBSCRIPTION_IDENTIFIER_AVAILABLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.SHARED_SUBSCRIPTION_AVAILABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.SERVER_KEEP_ALIVE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.RECEIVE_MAXIMUM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.TOPIC_ALIAS_MAXIMUM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.TOPIC_ALIAS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.PUBLICATION_EXPIRY_INTERVAL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.SESSION_EXPIRY_INTERVAL.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.WILL_DELAY_INTERVAL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.MAXIMUM_PACKET_SIZE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.SUBSCRIPTION_IDENTIFIER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.CONTENT_TYPE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.RESPONSE_TOPIC.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.ASSIGNED_CLIENT_IDENTIFIER.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.AUTHENTICATION_METHOD.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.RESPONSE_INFORMATION.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.SERVER_REFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.REASON_STRING.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.USER_PROPERTY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.CORRELATION_DATA.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            // Last property entry; a new property constant added to the enum gets no case until it
            // is listed here with the next number, 28.
            $SwitchMap$app$support$MqttPropertySet$MqttPropertyType[MqttProperties.MqttPropertyType.AUTHENTICATION_DATA.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        // Created only after all property entries are written; moving this allocation below its
        // first use would make the writes that follow fail to compile.
        $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType = new int[MqttMessageType.values().length];
        try {
            // Case numbers here follow the order of this listing and say nothing about the
            // ordinals themselves, so PUBLISH gets 1 wherever it stands in MqttMessageType.
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.PUBLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.PUBREL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.SUBSCRIBE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.UNSUBSCRIBE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.AUTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.CONNACK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.CONNECT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.DISCONNECT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.PINGREQ.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.PINGRESP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.PUBACK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.PUBCOMP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.PUBREC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.SUBACK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // With 15 entries, the table maps cases 1 to 15; any further MqttMessageType constant
            // keeps 0.
            $SwitchMap$io$netty$handler$codec$mqtt$MqttMessageType[MqttMessageType.UNSUBACK.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Sized from MqttFrameDecoder.DecoderState.values(); unlike a missing constant, an error
        // while loading that enum is not caught and leaves this class unusable.
        $SwitchMap$app$support$MqttFrameDecoder$DecoderState = new int[MqttFrameDecoder.DecoderState.values().length];
        try {
            $SwitchMap$app$support$MqttFrameDecoder$DecoderState[MqttFrameDecoder.DecoderState.READ_FIXED_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttFrameDecoder$DecoderState[MqttFrameDecoder.DecoderState.READ_VARIABLE_HEADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$MqttFrameDecoder$DecoderState[MqttFrameDecoder.DecoderState.READ_PAYLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Like the other tables, this one is written only in this block; after the block
            // finishes, no code in this class changes it.
            $SwitchMap$app$support$MqttFrameDecoder$DecoderState[MqttFrameDecoder.DecoderState.BAD_MESSAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
