/*
 * Deprecated callback contract made of an enabled check, a value consumer and a reset.
 */
package app.support;

@Deprecated
public interface LegacyCallback {
  boolean isEnabled();

  void accept(Object value);

  void reset();
}
