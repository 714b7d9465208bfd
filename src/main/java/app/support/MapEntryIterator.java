/*
 * Iterates a CacheMap through a CacheCursor and returns each position as a new HashMapEntryView.
 * hasNext and remove delegate to the cursor, and next throws NoSuchElementException when none are
 * left.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapEntryIterator implements Iterator {
  final CacheMap map;
  private final CacheCursor cursor;

  MapEntryIterator(CacheMap map) {
    this.map = map;
    cursor = new CacheCursor(map);
  }

  @Override
  public Map.Entry next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    cursor.next();
    return new HashMapEntryView(map, cursor.current);
  }

  @Override
  public boolean hasNext() {
    return cursor.hasNext();
  }

  @Override
  public void remove() {
    cursor.remove();
  }
}
