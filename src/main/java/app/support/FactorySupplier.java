package app.support;

public final class FactorySupplier implements Factory<MulticastChannel> {
  FactorySupplier() {
  }

  @Override
  public MulticastChannel create() {
    return new MulticastChannelImpl();
  }
}
