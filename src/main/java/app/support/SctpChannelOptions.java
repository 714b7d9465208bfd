/*
 * Fluent configuration interface for an SCTP channel: each setter or with-method returns the same
 * interface, so settings can chain. The getters read back the backlog, the buffer sizes and
 * InitMaxStreams, and withLimit is deprecated.
 */
package app.support;

import com.sun.nio.sctp.SctpStandardSocketOptions;

public interface SctpChannelOptions extends Codec {
  int getBacklog();

  SctpChannelOptions setBacklog(int backlog);

  SctpChannelOptions withCodec(DispatcherProvider pipelineFactory);

  SctpChannelOptions withPipeline(SizeRange range);

  /**
   * Takes the JDK's SctpStandardSocketOptions.InitMaxStreams value, which getInitMaxStreams reads
   * back.
   */
  SctpChannelOptions setInitMaxStreams(SctpStandardSocketOptions.InitMaxStreams maxStreams);

  SctpChannelOptions withReuse(boolean reuse);

  @Deprecated
  SctpChannelOptions withLimit(int limit);

  SctpChannelOptions withConfig(ValueProvider config);

  SctpChannelOptions withAllocator(Allocator allocator);

  SctpChannelOptions withAutoRead(boolean autoRead);

  SctpStandardSocketOptions.InitMaxStreams getInitMaxStreams();

  int getSendBufferSize();

  SctpChannelOptions setSendBufferSize(int sendBufferSize);

  SctpChannelOptions withTimeout(int timeoutMillis);

  SctpChannelOptions setWriteSpinCount(int writeSpinCount);

  SctpChannelOptions setConnectTimeout(int timeout);

  int getReceiveBufferSize();

  SctpChannelOptions setReceiveBufferSize(int receiveBufferSize);

  SctpChannelOptions withBacklog(int backlog);

  SctpChannelOptions withFlags(int flags);

  SctpChannelOptions withMaxSize(int maxSize);
}
