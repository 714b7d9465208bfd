/*
 * Each iterator() call returns a new EntryIterator5 over the one CacheSource given at
 * construction.
 */
package app.support;

import java.util.Iterator;

public class SourceIterable implements Iterable
{
  final CacheSource        source;

  SourceIterable (CacheSource source)
  {
    this.source = source;
  }

  @Override
  public Iterator iterator ()
  {
    return new EntryIterator5 (source);
  }
}
