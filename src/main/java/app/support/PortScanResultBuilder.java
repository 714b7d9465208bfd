package app.support;

import com.squareup.wire.Message;

import java.util.List;

import detection.detection_contexts.NetworkStackCounter;
import detection.detection_contexts.PortActivityDetection;
import detection.detection_contexts.PortScanResult;

/**
 * Wire builder for PortScanResult: build hands the values held at that moment to the message.
 */
public final class PortScanResultBuilder extends Message.Builder<PortScanResult> {
  public Integer pollFrequencySeconds;
  public List<NetworkStackCounter> counters;
  public List<PortActivityDetection> packetDetections;

  public PortScanResultBuilder() {
  }

  @Override
  public PortScanResult build() {
    return new PortScanResult(this);
  }
}
