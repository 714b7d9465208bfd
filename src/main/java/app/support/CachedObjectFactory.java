/*
 * KeyedCache subclass whose create builds a fresh TypedKey3 from the key and name.
 */
package app.support;

public final class CachedObjectFactory extends KeyedCache<TypedKey3<Object>> {
  @Override
  protected TypedKey3<Object> create(final int key, final String name) {
    return new TypedKey3<>(key, name);
  }
}
