package app.support;

/**
 * Single-method supplier of an IntExtractor, so a lambda or method reference can implement it.
 */
public interface ValueProvider {
  IntExtractor get();
}
