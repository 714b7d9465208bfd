package app.support;

/**
 * NativeBridgeService's binder: every figure is read straight from the service's native methods on
 * each call. Nothing is cached here.
 */
public class CounterAdapter extends ServiceStub {
  final NativeBridgeService delegate;

  CounterAdapter(NativeBridgeService delegate) {
    this.delegate = delegate;
  }

  @Override
  public int getSize() {
    return delegate.d();
  }

  @Override
  public boolean isClosed() {
    return delegate.a();
  }

  @Override
  public int getCount() {
    return delegate.c();
  }

  @Override
  public int getLimit() {
    return delegate.b();
  }
}
