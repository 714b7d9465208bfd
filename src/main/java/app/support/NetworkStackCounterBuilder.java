package app.support;

import com.squareup.wire.Message;

import detection.detection_contexts.NetworkStackCounter;

/**
 * Wire builder for NetworkStackCounter: build hands the values held at that moment to the message.
 */
public final class NetworkStackCounterBuilder extends Message.Builder<NetworkStackCounter> {
  public NetworkStackCounter.Type type;
  public Integer eventCount;

  public NetworkStackCounterBuilder() {
  }

  @Override
  public NetworkStackCounter build() {
    return new NetworkStackCounter(this);
  }
}
