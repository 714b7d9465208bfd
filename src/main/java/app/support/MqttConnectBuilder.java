package app.support;

import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.codec.mqtt.MqttVersion;

/**
 * Mutable builder for an MQTT CONNECT message. Setters record values and return the builder for
 * chaining. build assembles a fixed header, a variable header holding the protocol data and flags,
 * and a payload holding the identities, password and will. Flags are not derived from the values:
 * hasUsername, hasPassword and willFlag must be set to match what was supplied. build reads the
 * current fields on each call, so one builder can produce several messages.
 */
public final class MqttConnectBuilder {
    /**
     * Stored as given, with no copy, so changing the array before build changes the message.
     */
    private byte[] password;
    private byte[] willPayload;
    private boolean cleanSession;
    private String clientId;
    /**
     * Keep-alive interval, passed to the variable header unchanged. It stays 0 unless set.
     */
    private int keepAlive;
    private boolean hasUsername;
    private boolean hasPassword;
    private String username;
    private String willTopic;
    private boolean willRetain;
    private boolean willFlag;
    private MqttVersion version;
    private MqttProperties willProperties;
    /**
     * QoS for the will message, not for the CONNECT packet. build sends only its numeric value, 0
     * by default.
     */
    private MqttQoS qos;
    private MqttProperties properties;

    MqttConnectBuilder() {
        // Defaults are protocol 3.1.1, will QoS AT_MOST_ONCE and empty property sets. The
        // remaining fields start as null, false or 0.
        this.version = MqttVersion.MQTT_3_1_1;
        this.willProperties = MqttProperties.NO_PROPERTIES;
        this.qos = MqttQoS.AT_MOST_ONCE;
        this.properties = MqttProperties.NO_PROPERTIES;
    }

    public MqttConnectBuilder setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public MqttConnectBuilder setProperties(MqttProperties properties) {
        this.properties = properties;
        return this;
    }

    public MqttConnectBuilder setQos(MqttQoS qos) {
        this.qos = qos;
        return this;
    }

    public MqttConnectBuilder setVersion(MqttVersion version) {
        this.version = version;
        return this;
    }

    public MqttConnectBuilder setWillTopic(String willTopic) {
        this.willTopic = willTopic;
        return this;
    }

    public MqttConnectBuilder setWillRetain(boolean willRetain) {
        this.willRetain = willRetain;
        return this;
    }

    public MqttConnectBuilder setWillPayload(byte[] willPayload) {
        this.willPayload = willPayload;
        return this;
    }

    public ConnectMessageImpl build() {
        // The CONNECT packet itself is always QoS 0, with no duplicate or retain flag, whatever
        // qos holds.
        MqttFixedHeader mqttFixedHeader = new MqttFixedHeader(MqttMessageType.CONNECT, false, MqttQoS.AT_MOST_ONCE, false, 0);
        // Protocol name and level both come from the chosen MqttVersion, so switching versions
        // updates them together.
        ConnectOptions mqttConnectVariableHeader = new ConnectOptions(this.version.protocolName(), this.version.protocolLevel(), this.hasUsername, this.hasPassword, this.willRetain, this.qos.value(), this.cleanSession, this.willFlag, this.keepAlive, this.properties);
        ConnectProperties mqttConnectPayload = new ConnectProperties(this.username, this.willProperties, this.clientId, this.password, this.willTopic, this.willPayload);
        return new ConnectMessageImpl(mqttFixedHeader, mqttConnectVariableHeader, mqttConnectPayload);
    }

    public MqttConnectBuilder setWillProperties(MqttProperties willProperties) {
        this.willProperties = willProperties;
        return this;
    }

    public MqttConnectBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public MqttConnectBuilder setWillFlag(boolean willFlag) {
        this.willFlag = willFlag;
        return this;
    }

    public MqttConnectBuilder setPassword(byte[] b) {
        this.password = b;
        return this;
    }

    @Deprecated
    public MqttConnectBuilder setPasswordText(String text) {
        // A null text stays null instead of becoming an empty array. Otherwise the text is encoded
        // with CharsetCoders.charsetFour and passed on to setPassword.
        byte[] bytes;
        if (text == null) {
            bytes = null;
        } else {
            bytes = text.getBytes(CharsetCoders.charsetFour);
        }
        setPassword(bytes);
        return this;
    }

    public MqttConnectBuilder setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
        return this;
    }

    @Deprecated
    public MqttConnectBuilder setWillPayloadText(String text) {
        // Same null handling and charset as setPasswordText, applied to the will payload.
        byte[] bytes;
        if (text == null) {
            bytes = null;
        } else {
            bytes = text.getBytes(CharsetCoders.charsetFour);
        }
        setWillPayload(bytes);
        return this;
    }

    public MqttConnectBuilder setHasUsername(boolean hasUsername) {
        this.hasUsername = hasUsername;
        return this;
    }

    public MqttConnectBuilder setUsername(String username) {
        this.username = username;
        return this;
    }

    public MqttConnectBuilder setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
        return this;
    }

}
