/*
 * A ChannelOptions subclass that also keeps a LocalChannel2; the network channel and the
 * dispatcher go to the parent constructor.
 */
package app.support;

public class ChannelBinding extends ChannelOptions {
  final LocalChannel2 binding;

  ChannelBinding(LocalChannel2 localChannel2, NetworkChannel2 networkChannel2, DispatcherProvider eventExecutor) {
    super(networkChannel2, eventExecutor);
    this.binding = localChannel2;
  }
}
