/*
 * Iterator that wraps each element of the delegate in a DelegatingValueStream bound to the source
 * map. hasNext defers to the delegate, next throws NoSuchElementException once it is exhausted,
 * and remove is refused with UnsupportedOperationException.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class WrappingIterator3 implements Iterator {
  final UnmodifiableByteMap source;
  final Iterator delegate;

  WrappingIterator3(UnmodifiableByteMap source, Iterator delegate) {
    this.source = source;
    this.delegate = delegate;
  }

  @Override
  public ValueStream next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    } else {
      return new DelegatingValueStream(source, (ValueStream) this.delegate.next());
    }
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException(StringTable.decode(72204));
  }
}
