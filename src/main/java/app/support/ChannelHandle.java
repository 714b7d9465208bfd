package app.support;

import java.net.SocketAddress;

/**
 * Operations that change channel state take a ChannelPromise. The getters, flush, beginRead and
 * closeForcibly take none.
 */
public interface ChannelHandle {
  Constants getConfig();
  void register(BufferProvider ByteBufProvider,ChannelPromise ChannelPromiseImp);
  void close(ChannelPromise ChannelPromiseImp);

  void write(Object obj,ChannelPromise ChannelPromiseImp);

  void bind(SocketAddress socketAddress,ChannelPromise ChannelPromiseImp);
  void connect(SocketAddress socketAddress,SocketAddress socketAddress2,ChannelPromise ChannelPromiseImp);
  SocketAddress localAddress();
  void disconnect(ChannelPromise ChannelPromiseImp);
  void flush();
  void deregister(ChannelPromise ChannelPromiseImp);
  void closeForcibly();
  void beginRead();
  ChannelReadiness readiness();
  ChannelPromise voidPromise();

  SocketAddress remoteAddress();
  /** The outbound buffer's user-defined writability, or null once the buffer is gone. */
  ChannelWritabilityListener get();
}
