/*
 * Builds message objects from a decoded fixed header, variable header and payload, choosing the
 * concrete class by the fixed header's message type. The variable header and payload arrive as
 * Object, and each branch casts them to the types it expects, so a mismatched pair fails with
 * ClassCastException when the message is built. Two further methods build plain envelopes that
 * hold a failure state in place of a payload: one keeps the given headers, the other has none.
 */
package app.support;

/**
 * Static factory for creating MQTT message objects.
 */
public final class MqttMessageFactory {

    private MqttMessageFactory() {
        // Prevent instantiation
    }

    /**
     * Creates a message of the specified type.
     *
     * @param header          the fixed header
     * @param variableHeader  the variable header
     * @param payload         the payload
     *
     * @return                the created message
     */
    public static MessageEnvelope newMessage(
      MqttFixedHeader header,
      Object variableHeader,
      Object payload) {

        // Types without typed parts get plain envelopes: PINGREQ and PINGRESP keep only the
        // header, while DISCONNECT, AUTH, PUBREC, PUBREL and PUBCOMP keep the variable header
        // uncast and drop the payload.
        switch (header.getMessageType()) {
            case CONNECT: {
                return new ConnectMessageImpl(
                  header,
                  (ConnectOptions) variableHeader,
                  (ConnectProperties) payload);
            }
            case PUBLISH: {
                return new PublishMessageImpl(
                  header,
                  (LabelledSize) variableHeader,
                  (ReferenceCountedBuffer2) payload);
            }
            // For PUBACK and CONNACK the payload argument is ignored; only the variable header is
            // used.
            case PUBACK: {
                return new TypedFutureWrapper(
                  header,
                  (Port) variableHeader);
            }
            case CONNACK: {
                return new ConnackMessage(
                  header,
                  (ConnackPayload) variableHeader);
            }
            case SUBSCRIBE: {
                return new SubscribeMessage(
                  header,
                  (Port) variableHeader,
                  (SubscribeOptions) payload);
            }
            case UNSUBSCRIBE: {
                return new BoundRequest(
                  header,
                  (Port) variableHeader,
                  (UnsubscribeOptions) payload);
            }
            case UNSUBACK: {
                return new ContextRequest(header,
                  (Port) variableHeader, (UnsubAckList) payload);
            }
            case SUBACK: {
                return new TypedConnection(
                  header,
                  (Port) variableHeader,
                  (SubAckList) payload);
            }
            case PINGREQ:
            case PINGRESP:
                return new MessageEnvelope(header);

            case DISCONNECT:
            case AUTH: {
                return new MessageEnvelope(header, variableHeader);
            }

            case PUBREC:
            case PUBREL:
            case PUBCOMP:
                return new MessageEnvelope(header, variableHeader);

            default:
                // Any type without a case throws; the message is a looked-up prefix followed by
                // the unhandled type.
                throw new IllegalArgumentException(
                  StringTable.decode(40939) + header.getMessageType());
        }
    }

    /**
     * Creates a failure message.
     *
     * @param header          the fixed header
     * @param variableHeader  the variable header
     * @param cause           the cause
     *
     * @return                the created message
     */
    public static MessageEnvelope newFailureMessage(
      MqttFixedHeader header,
      Object variableHeader,
      Throwable cause) {
        // The payload slot is null, and the cause is stored in the envelope's fourth argument
        // after being wrapped by ConnectionState.of.
        return new MessageEnvelope(header, variableHeader, null, ConnectionState.of(cause));
    }


    public static MessageEnvelope newErrorMessage(Throwable cause) {
        // Holds neither header nor payload, only the cause wrapped by ConnectionState.of.
        return new MessageEnvelope(null, null, null, ConnectionState.of(cause));
    }
}
