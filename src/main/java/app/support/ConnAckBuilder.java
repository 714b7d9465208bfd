/*
 * Fluent builder for an MQTT CONNACK message. The setters record the return code, the session flag
 * and the properties, and build() joins a CONNACK fixed header with a payload made from them.
 * Properties come either from setVersion or from a ConnAckPropertiesBuilder that is created on
 * first use. Once configureProperties has been called, build() replaces whatever setVersion stored
 * with that builder's result.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttConnectReturnCode;
import io.netty.handler.codec.mqtt.MqttMessageBuilders.ConnAckPropertiesBuilder;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.util.function.Consumer;

public final class ConnAckBuilder {
    private MqttProperties version;
    private ConnAckPropertiesBuilder properties;
    private MqttConnectReturnCode returnCode;
    private boolean cleanSession;

    ConnAckBuilder() {
        // The default is no properties, so the payload gets an empty property set when neither
        // setter is used.
        this.version = MqttProperties.NO_PROPERTIES;
    }

    public ConnAckBuilder setVersion(MqttProperties version) {
        this.version = version;
        return this;
    }

    public ConnAckBuilder configureProperties(Consumer<ConnAckPropertiesBuilder> c) {
        // One properties builder is reused, so repeated configureProperties calls add to the same
        // instance.
        if (this.properties == null) {
            this.properties = new ConnAckPropertiesBuilder();
        }
        c.accept(this.properties);
        return this;
    }

    public ConnAckBuilder setReturnCode(MqttConnectReturnCode returnCode) {
        this.returnCode = returnCode;
        return this;
    }

    public ConnAckBuilder setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
        return this;
    }

    public ConnackMessage build() {
        if (this.properties != null) {
            // Overwrites version on every build while a properties builder exists, even after a
            // later setVersion call.
            this.version = this.properties.build();
        }
        MqttFixedHeader header = new MqttFixedHeader(MqttMessageType.CONNACK, false, MqttQoS.AT_MOST_ONCE, false, 0);
        // If setReturnCode was never called, returnCode is passed here as null.
        ConnackPayload payload = new ConnackPayload(this.returnCode, this.cleanSession, this.version);
        return new ConnackMessage(header, payload);
    }
}
