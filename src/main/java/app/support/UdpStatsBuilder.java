package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingNetworkStats;

/**
 * Wire builder for SafeBrowsingNetworkStats.UDPStats: build hands the values held at that moment to the message.
 */
public final class UdpStatsBuilder extends Message.Builder<SafeBrowsingNetworkStats.UDPStats> {
  public Long packetsIntercepted;
  public Long icmpUnreachSent;
  public Long datagramsSent;
  public Long datagramsReceived;
  public Long forwardSendError;
  public Long forwardRecvErrorRecoverable;
  public Long forwardRecvError;
  public Long bytesSentForward;
  public Long bytesReceivedForward;
  public Long unreachableNetwork;
  public Long unreachableHost;
  public Long unreachableProtocol;
  public Long unreachablePort;

  public UdpStatsBuilder() {
  }

  @Override
  public SafeBrowsingNetworkStats.UDPStats build() {
    return new SafeBrowsingNetworkStats.UDPStats(this);
  }
}
