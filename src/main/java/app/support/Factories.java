/*
 * Static-only entry point with one method per builder type. Each call constructs and returns a new
 * builder, and nothing is cached or shared. Callers can therefore configure each result on its own
 * without affecting other callers.
 */
package app.support;

public final class Factories {
    /**
     * Private so the class is used only through its static methods.
     */
    private Factories() {
    }

    /**
     * Takes no arguments, so each builder starts in the state its no-arg constructor gives it.
     */
    public static ConnAckBuilder createConnAckBuilder() {
        return new ConnAckBuilder();
    }

    public static DisconnectBuilder createDisconnectBuilder() {
        return new DisconnectBuilder();
    }

    public static PublishPacketBuilder createPublishPacketBuilder() {
        return new PublishPacketBuilder();
    }

    public static AuthPacketBuilder createAuthPacketBuilder() {
        return new AuthPacketBuilder();
    }

    public static HeartbeatBuilder createHeartbeatBuilder() {
        return new HeartbeatBuilder();
    }

    public static UnsubscribeBuilder createUnsubscribeBuilder() {
        return new UnsubscribeBuilder();
    }

    public static MqttConnectBuilder createMqttConnectBuilder() {
        return new MqttConnectBuilder();
    }

    public static WillBuilder createWillBuilder() {
        return new WillBuilder();
    }

    public static MqttSubscribeBuilder createMqttSubscribeBuilder() {
        return new MqttSubscribeBuilder();
    }

    public static ReplyBuilder createReplyBuilder() {
        return new ReplyBuilder();
    }
}
