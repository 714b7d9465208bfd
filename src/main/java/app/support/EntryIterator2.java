package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over non-{@code null} {@link ByteKeyedHashMap} entries.
 */
public final class EntryIterator2 implements Iterator, ValueStream {
  /** Last entry index returned. */
  private int lastReturnedIndex;

  /**
   * Next entry index.
   *
   * <p>{@code -1} until the first advance; equal to the table length when exhausted.
   */
  private int nextIndex;

  /**
   * Current entry index.
   *
   * <p>Negative value indicates it is undefined.
   */
  int currentIndex;

  /** The map being iterated. */
  final ByteKeyedHashMap table;

  /** Initializes the iterator that will iterate over the given map. */
  EntryIterator2(ByteKeyedHashMap map) {
    table = map;
    lastReturnedIndex = -1;
    nextIndex = -1;
    currentIndex = -1;
  }

  /** Increments {@link #nextIndex} to its next valid position. */
  private void advance() {
    // Skips null value slots and stops at values.length, which hasNext treats as exhausted.
    while (++nextIndex != table.values.length && table.values[nextIndex] == null) {}
  }

  // ValueStream interface, operates on the entry at the current position

  @Override
  public byte readByte() {
    return table.keys[currentIndex];
  }

  @Override
  public void writeValue(Object value) {
    table.values[currentIndex] = ByteKeyedHashMap.maskNull(value);
  }

  @Override
  public Object readValue() {
    return ByteKeyedHashMap.unmaskNull(table.values[currentIndex]);
  }

  // Iterator interface, navigates positions

  @Override
  public ValueStream next() {
    if (!hasNext()) throw new NoSuchElementException();
    lastReturnedIndex = nextIndex;
    advance();
    // Set after advance so the ValueStream accessors act on the entry just returned, not on the
    // next one.
    currentIndex = lastReturnedIndex;
    return this;
  }

  @Override
  public boolean hasNext() {
    // The first advance is deferred until here, so a fresh iterator finds its first non-null slot
    // lazily.
    if (nextIndex == -1) advance();
    return nextIndex != table.values.length;
  }

  @Override
  public void remove() {
    int n = lastReturnedIndex;
    // Throws if next was never called, or if remove already ran since the last next.
    if (n == -1) throw new IllegalStateException(StringTable.get(62632));
    if (table.removeAt(n)) {
      // When removeAt returns true, the next call to next returns this same index again.
      nextIndex = lastReturnedIndex;
    }
    lastReturnedIndex = -1;
  }
}
