package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A builder to build a MQTT UNSUBACK message.
 */
public final class UnsubscribeBuilder {

  private MqttProperties context;
  private int seqNumber;
  private final List<Short> subscribed = new ArrayList<>();

  /**
   * Creates a new builder.
   */
  UnsubscribeBuilder() {
  }

  /**
   * Set the sequence number of the message.
   *
   * @param seqNumber the sequence number.
   *
   * @return this builder.
   */
  public UnsubscribeBuilder setSeqNumber(int seqNumber) {
    this.seqNumber = seqNumber;
    return this;
  }

  /**
   * Set the context for the message.
   *
   * @param context the context.
   *
   * @return this builder.
   */
  public UnsubscribeBuilder setContext(MqttProperties context) {
    this.context = context;
    return this;
  }

  /**
   * Set the sequence number from an unsigned short value.
   *
   * @param topic the sequence number.
   *
   * @return this builder.
   */
  @Deprecated
  public UnsubscribeBuilder addTopic(short topic) {
    // This sets the sequence number, not a topic. The mask reads the short as unsigned, so (short)
    // -1 becomes 65535.
    return setSeqNumber(topic & 0x0FFFF);
  }

  /**
   * Add entries to the message.
   *
   * @param topics the entries.
   *
   * @return this builder.
   */
  public UnsubscribeBuilder addTopics(Short... topics) {
    // Entries keep their order and duplicates are kept. A null array makes Arrays.asList throw
    // NullPointerException.
    subscribed.addAll(Arrays.asList(topics));
    return this;
  }

  /**
   * Build a MQTT UNSUBACK message.
   *
   * @return the message.
   */
  public ContextRequest build() {
    MqttFixedHeader header =
        new MqttFixedHeader(MqttMessageType.UNSUBACK, false, MqttQoS.AT_MOST_ONCE, false, 0);

    // If never set, the sequence number is 0 and the context is null.
    PortEndpoint endpoint = new PortEndpoint(seqNumber, context);

    UnsubAckList payload = new UnsubAckList(subscribed);
    return new ContextRequest(header, endpoint, payload);
  }

  /**
   * Add a single entry to the message.
   *
   * @param topic the entry.
   *
   * @return this builder.
   */
  public UnsubscribeBuilder addTopicSingle(short topic) {
    // Autoboxed and appended after any earlier entries.
    subscribed.add(topic);
    return this;
  }
}
