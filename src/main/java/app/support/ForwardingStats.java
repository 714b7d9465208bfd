/*
 * Adapts a NativeService to ServiceStub without computing anything: getSize returns d, isClosed
 * returns c, getCount returns b and getLimit returns a, each unchanged.
 */
package app.support;

public class ForwardingStats extends ServiceStub {
  final NativeService delegate;

  ForwardingStats(NativeService delegate) {
    this.delegate = delegate;
  }

  @Override
  public int getSize() {
    return delegate.d();
  }

  @Override
  public boolean isClosed() {
    return delegate.c();
  }

  @Override
  public int getCount() {
    return delegate.b();
  }

  @Override
  public int getLimit() {
    return delegate.a();
  }
}
