package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;

/**
 * The payload of an MQTT CONNECT message: the user name, the will's properties, the client id,
 * the password, the will topic and the will message.
 */
public final class ConnectProperties {
    private final String userName;
    private final MqttProperties willProperties;
    private final String clientIdentifier;
    private final byte[] password;
    private final String willTopic;
    private final byte[] willMessage;

    public ConnectProperties(String userName, MqttProperties willProperties, String clientIdentifier,
                             byte[] password, String willTopic, byte[] willMessage) {
        this.userName = userName;
        this.willProperties = willProperties == null ? MqttProperties.NO_PROPERTIES : willProperties;
        this.clientIdentifier = clientIdentifier;
        this.password = password;
        this.willTopic = willTopic;
        this.willMessage = willMessage;
    }

    public String userName() {
        return userName;
    }

    public MqttProperties willProperties() {
        return willProperties;
    }

    public String clientIdentifier() {
        return clientIdentifier;
    }

    public byte[] password() {
        return password;
    }

    public String willTopic() {
        return willTopic;
    }

    public byte[] willMessage() {
        return willMessage;
    }
}
