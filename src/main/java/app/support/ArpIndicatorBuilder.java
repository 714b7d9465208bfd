/*
 * Collects the four ArpIndicator fields in public mutable slots and turns them into an
 * ArpIndicator with build. The copy constructor fills the slots from an existing message, so a
 * caller can change some fields and build a new message. Each setter returns this, so calls can be
 * chained.
 */
package app.support;

import com.squareup.wire.Message;

import detection.detection_contexts.ArpIndicator;

public final class ArpIndicatorBuilder extends Message.Builder<ArpIndicator> {
  public ArpIndicator.Type type;
  public String prior_hardware_address;
  public String new_hardware_address;
  public String inet_address;

  public ArpIndicatorBuilder() {
  }

  public ArpIndicatorBuilder(ArpIndicator message) {
    super(message);
    // A null message leaves all four fields null, as the no-argument constructor does.
    if (message != null) {
      this.type = message.type;
      this.prior_hardware_address = message.prior_hardware_address;
      this.new_hardware_address = message.new_hardware_address;
      this.inet_address = message.inet_address;
    }
  }

  public ArpIndicatorBuilder setType(ArpIndicator.Type type) {
    this.type = type;
    return this;
  }

  public ArpIndicatorBuilder setNewHardwareAddress(String new_hardware_address) {
    this.new_hardware_address = new_hardware_address;
    return this;
  }

  @Override
  public ArpIndicator build() {
    return new ArpIndicator(this);
  }

  public ArpIndicatorBuilder setPriorHardwareAddress(String prior_hardware_address) {
    this.prior_hardware_address = prior_hardware_address;
    return this;
  }

  public ArpIndicatorBuilder setInetAddress(String inet_address) {
    this.inet_address = inet_address;
    return this;
  }
}
