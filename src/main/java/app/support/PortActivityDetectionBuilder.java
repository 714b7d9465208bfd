/*
 * Wire builder for PortActivityDetection. It holds the protocol type, local port and source
 * address as public nullable fields, which can be set directly, through chainable setters, or
 * copied from an existing message. build() passes the builder itself to the message constructor.
 */
package app.support;

import com.squareup.wire.Message;

import detection.detection_contexts.PortActivityDetection;

public final class PortActivityDetectionBuilder extends Message.Builder<PortActivityDetection> {

  public PortActivityDetection.ProtocolType type;

  public Integer local_port;

  public String source_address;

  public PortActivityDetectionBuilder() {
  }

  /**
   * A null message leaves all three fields null, the same as the no-argument constructor.
   */
  public PortActivityDetectionBuilder(PortActivityDetection message) {
    super(message);
    if (message == null) return;
    this.type = message.type;
    this.source_address = message.source_address;
    this.local_port = message.local_port;
  }

  public PortActivityDetectionBuilder setType(PortActivityDetection.ProtocolType type) {
    this.type = type;
    return this;
  }

  public PortActivityDetectionBuilder setLocalPort(Integer local_port) {
    this.local_port = local_port;
    return this;
  }

  public PortActivityDetectionBuilder setSourceAddress(String source_address) {
    this.source_address = source_address;
    return this;
  }

  /**
   * Each call creates a new message from the builder's current fields, so the builder can be
   * changed and built again.
   */
  @Override
  public PortActivityDetection build() {
    return new PortActivityDetection(this);
  }
}
