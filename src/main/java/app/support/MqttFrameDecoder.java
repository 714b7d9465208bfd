package app.support;

/**
 * The MQTT decoder's common part (netty's MqttDecoder): the steps of reading one MQTT message, in
 * the order they come.
 */
public final class MqttFrameDecoder {

    private MqttFrameDecoder() {
    }

    /**
     * Where the decoder stands in a message: at its fixed header, its variable header or its
     * payload, or past a message it could not read (the rest is discarded).
     */
    public enum DecoderState {
        READ_FIXED_HEADER, READ_VARIABLE_HEADER, READ_PAYLOAD, BAD_MESSAGE
    }
}
