package app.support;

import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.util.ArrayList;
import java.util.List;

// netty's MqttMessageBuilders.SubAckBuilder, written from its callers
public final class HeartbeatBuilder {
    private final List<Integer> grantedQoses = new ArrayList<>();
    private int packetId;
    private MqttProperties properties;

    HeartbeatBuilder() {
    }

    public HeartbeatBuilder packetId(int packetId) {
        this.packetId = packetId;
        return this;
    }

    public HeartbeatBuilder properties(MqttProperties properties) {
        this.properties = properties;
        return this;
    }

    public HeartbeatBuilder addGrantedQos(MqttQoS qos) {
        grantedQoses.add(qos.value());
        return this;
    }

    public TypedConnection build() {
        MqttFixedHeader header = new MqttFixedHeader(MqttMessageType.SUBACK, false, MqttQoS.AT_MOST_ONCE, false, 0);
        return new TypedConnection(header, new PortEndpoint(packetId, properties), new SubAckList(grantedQoses));
    }
}
