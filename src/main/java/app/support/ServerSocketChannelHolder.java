/*
 * Server socket config that sends SocketOptionWrapper options straight to the underlying NIO
 * ServerSocketChannel on Java 7 or later and otherwise uses the inherited handling. getOptions
 * merges the inherited map with the channel's supported options. When auto-read is turned off, it
 * tells the owning channel to clear its pending read.
 */
package app.support;

import java.net.ServerSocket;
import java.nio.channels.ServerSocketChannel;
import java.util.Map;

public final class ServerSocketChannelHolder extends ServerSocketConfig {
  ServerSocketChannelHolder(NioServerChannel owner, NioServerChannel target,
      ServerSocket netSocket) {
    super(target, netSocket);
    this.owner = owner;
  }

  private ServerSocketChannel channel() {
    // channel comes from the superclass and must be a NioServerChannel, or this cast throws.
    return ((NioServerChannel)channel).javaChannel();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getOption(SocketOption2<T> name) {
    // Only wrapper options reach the channel; every other option type, and any runtime below 7,
    // goes to the superclass.
    if (UnsafeAccess.javaVersion() >= 7 && name instanceof SocketOptionWrapper) {
      return (T) SocketOptionWrapper.getOptionValue(channel(), (SocketOptionWrapper) name);
    }
    return super.getOption(name);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> boolean setOption(SocketOption2<T> name, T value) {
    if (UnsafeAccess.javaVersion() >= 7 && name instanceof SocketOptionWrapper) {
      return SocketOptionWrapper.setOptionValue(channel(), (SocketOptionWrapper) name, value);
    }
    return super.setOption(name, value);
  }

  @Override
  public Map<SocketOption2<?>, Object> getOptions() {
    if (UnsafeAccess.javaVersion() >= 7) {
      return collectOptions(super.getOptions(),
          SocketOptionWrapper.getSupportedOptions(channel()));
    }
    return super.getOptions();
  }

  @Override
  public void onAutoReadDisabled()  {
    owner.clearReadPending();
  }

  final NioServerChannel owner;
}
