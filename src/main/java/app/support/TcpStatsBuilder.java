package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingNetworkStats;

/**
 * Wire builder for SafeBrowsingNetworkStats.TCPStats: build hands the values held at that moment to the message.
 */
public final class TcpStatsBuilder extends Message.Builder<SafeBrowsingNetworkStats.TCPStats> {
  public Long rstSent;
  public Long rstReceived;
  public Long finSent;
  public Long finReceivedEstablished;
  public Long finReceivedFinWait2;
  public Long finWait2ReceivedOther;
  public Long lastAckReceived;
  public Long windowClosed;
  public Long windowOpen;
  public Long missingSegment;
  public Long duplicateSegment;
  public Long segmentsForwarded;
  public Long segmentsReceivedConnecting;
  public Long fullForward;
  public Long partialForward;
  public Long forwardRecoverableError;
  public Long forwardUnrecoverableError;
  public Long forwardRecvRecoverableError;
  public Long forwardRecvUnrecoverableError;
  public Long forwardRecvEos;
  public Long forwardDescriptorError;
  public Long bytesSentForward;
  public Long bytesReceivedForward;

  public TcpStatsBuilder() {
  }

  @Override
  public SafeBrowsingNetworkStats.TCPStats build() {
    return new SafeBrowsingNetworkStats.TCPStats(this);
  }
}
