/*
 * Supplies a fresh MulticastChannelImpl on every newChannel call.
 */
package app.support;

public final class FactorySupplier implements ChannelSupplier<MulticastChannel> {
  FactorySupplier() {
  }

  @Override
  public MulticastChannel newChannel() {
    return new MulticastChannelImpl();
  }
}
