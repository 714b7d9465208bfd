/*
 * Interface for connecting a NetworkChannel2 or binding with a promise; each operation returns a
 * ChannelFutureExt.
 */
package app.support;

public interface ConnectionBootstrap extends EventExecutorBase {
  BufferProvider getConfig();

  ChannelFutureExt connect(NetworkChannel2 channel);

  @Deprecated
  ChannelFutureExt connectWith(NetworkChannel2 channel, ChannelPromise promise);

  ChannelFutureExt bind(ChannelPromise promise);
}
