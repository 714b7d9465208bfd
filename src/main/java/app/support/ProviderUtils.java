package app.support;

/**
 * Shared empty {@link IntKeyedMap} instance and a wrapper factory.
 */
public final class ProviderUtils {
  /**
   * A single instance is shared by every call to empty(), whatever value type the caller asks for.
   */
  private static final IntKeyedMap<Object> EMPTY_PROVIDER = new EmptyProvider();

  private ProviderUtils() {}

  /** Returns the shared empty instance. */
  @SuppressWarnings("unchecked")
  public static <V> IntKeyedMap<V> empty() {
    return (IntKeyedMap<V>) EMPTY_PROVIDER;
  }

  /** Returns an {@link UnmodifiableIntMap} wrapping the given map. */
  public static <V> IntKeyedMap<V> wrap(IntKeyedMap<V> map) {
    return new UnmodifiableIntMap<>(map);
  }
}
