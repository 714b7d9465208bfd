package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;

/**
 * The variable header of an MQTT CONNECT message: protocol name and level, the connect flags, the
 * will QoS, the keep-alive in seconds and the properties.
 */
public final class ConnectOptions {
    private final String name;
    private final int version;
    private final boolean hasUserName;
    private final boolean hasPassword;
    private final boolean isWillRetain;
    private final int willQos;
    private final boolean isCleanSession;
    private final boolean isWillFlag;
    private final int keepAliveTimeSeconds;
    private final MqttProperties properties;

    public ConnectOptions(String name, int version, boolean hasUserName, boolean hasPassword,
                          boolean isWillRetain, int willQos, boolean isCleanSession, boolean isWillFlag,
                          int keepAliveTimeSeconds, MqttProperties properties) {
        this.name = name;
        this.version = version;
        this.hasUserName = hasUserName;
        this.hasPassword = hasPassword;
        this.isWillRetain = isWillRetain;
        this.willQos = willQos;
        this.isCleanSession = isCleanSession;
        this.isWillFlag = isWillFlag;
        this.keepAliveTimeSeconds = keepAliveTimeSeconds;
        this.properties = properties == null ? MqttProperties.NO_PROPERTIES : properties;
    }

    public String name() {
        return name;
    }

    public int version() {
        return version;
    }

    public boolean hasUserName() {
        return hasUserName;
    }

    public boolean hasPassword() {
        return hasPassword;
    }

    public boolean isWillRetain() {
        return isWillRetain;
    }

    public int willQos() {
        return willQos;
    }

    public boolean isCleanSession() {
        return isCleanSession;
    }

    public boolean isWillFlag() {
        return isWillFlag;
    }

    public int keepAliveTimeSeconds() {
        return keepAliveTimeSeconds;
    }

    public MqttProperties properties() {
        return properties;
    }
}
