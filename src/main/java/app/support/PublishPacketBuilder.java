/*
 * Collects MQTT publish fields through chained setters, then build assembles a publish message
 * from a fixed header, a variable header and a payload buffer. The setters can be called in any
 * order, and any field left unset is passed through as null, 0 or false.
 */
package app.support;

import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttQoS;

public final class PublishPacketBuilder {
   private String topic;
   private int packetId;
   private boolean retain;
   private MqttQoS qos;
   private MqttProperties header;
   private ReferenceCountedBuffer2 properties;

   /**
    * Package-private, so builders are created only from within this package.
    */
   PublishPacketBuilder() {
   }

   public PublishPacketBuilder setPacketId(int packetId) {
      this.packetId = packetId;
      return this;
   }

   /**
    * Every call builds a new message with its own freshly allocated buffer, so one builder can
    * produce several independent messages.
    */
   public PublishMessageImpl build() {
      // The message type is always PUBLISH, with the builder's qos and retain flag; false and 0
      // are passed here for the other two slots whatever the setters were given.
      MqttFixedHeader fixedHeader = new MqttFixedHeader(MqttMessageType.PUBLISH, false, this.qos, this.retain, 0);
      // The topic and packet id go into the variable header together with the MqttProperties
      // stored in the field named header.
      LabelledSize variableHeader = new LabelledSize(this.topic, this.packetId, this.header);
      // properties is copied into a new heap buffer; if setProperties was never called, the buffer stays empty.
      return new PublishMessageImpl(fixedHeader, variableHeader, this.properties == null ? HeapBufferAllocator.DEFAULT.heapBuffer() : HeapBufferAllocator.DEFAULT.heapBuffer().writeBytes(this.properties));
   }

   /**
    * Only the reference is kept here; the bytes are copied into a new buffer when build runs.
    */
   public PublishPacketBuilder setProperties(ReferenceCountedBuffer2 properties) {
      this.properties = properties;
      return this;
   }

   public PublishPacketBuilder setHeader(MqttProperties header) {
      this.header = header;
      return this;
   }

   public PublishPacketBuilder setQos(MqttQoS qos) {
      this.qos = qos;
      return this;
   }

   public PublishPacketBuilder setTopic(String topic) {
      this.topic = topic;
      return this;
   }

   public PublishPacketBuilder setRetain(boolean retain) {
      this.retain = retain;
      return this;
   }
}
