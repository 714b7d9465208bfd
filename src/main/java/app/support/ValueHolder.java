/*
 * Contract for a holder of one value with get and set, compare-and-set and swap updates, and a
 * typed key.
 */
package app.support;

public interface ValueHolder<T> {

  T get();

  void set(T newValue);

  boolean compareAndSet(T expectValue, T newValue);

  T getAndSet(T newValue);

  @Deprecated
  T getAndRemove();

  TypedKey2<T> key();

  T setIfAbsent(T value);

  @Deprecated
  void remove();
}
