package app.support;

import io.netty.util.AbstractConstant;

/**
 * Keys made of a hash code and a name, all kept in one shared registry.
 */
public final class TypedKey2<T> extends AbstractConstant<TypedKey2<T>> {
  /** Registry storing all keys. */
  private static final KeyedCache<TypedKey2<Object>> factory = new ObjectPairFactory();

  /**
   * Construct a key with the given hash code and name.
   *
   * @param hashCode hash code
   * @param name     descriptive name
   */
  TypedKey2(final int hashCode, final String name) {
    super(hashCode, name);
  }

  /**
   * Returns the registry's key for the given class and name.
   */
  public static <T> TypedKey2<T> forClass(final Class<?> aClass, final String name) {
    // Unchecked cast. The registry holds keys typed as Object, so T is not checked here, and a
    // wrong T fails later at the use site.
    return (TypedKey2<T>) factory.get(aClass, name);
  }

  /**
   * Returns the registry's existing key for the given name.
   */
  public static <T> TypedKey2<T> forName(final String name) {
    // Same unchecked cast as forClass, but resolved through getExisting.
    return (TypedKey2<T>) factory.getExisting(name);
  }

  /**
   * Returns the registry's key for the given name.
   */
  public static <T> TypedKey2<T> lookup(final String name) {
    // Same unchecked cast as forClass, resolved by name only.
    return (TypedKey2<T>) factory.get(name);
  }

  /**
   * Checks whether the registry holds a key with the given name.
   */
  public static boolean isRegistered(final String name) {
    return factory.contains(name);
  }
}
