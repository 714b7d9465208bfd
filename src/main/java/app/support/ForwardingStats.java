package app.support;

/**
 * Every stat is read straight from the native delegate on each call. Nothing is cached here.
 */
public class ForwardingStats extends ServiceStub {
  final NativeService delegate;

  ForwardingStats(NativeService delegate) {
    this.delegate = delegate;
  }

  @Override
  public int getSize() {
    return delegate.nativeGetCount();
  }

  @Override
  public boolean isClosed() {
    return delegate.nativeIsReady();
  }

  @Override
  public int getCount() {
    return delegate.nativeGetSecond();
  }

  @Override
  public int getLimit() {
    return delegate.nativeGetFirst();
  }
}
