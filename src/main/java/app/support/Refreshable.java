/*
 * Single-method callback interface whose execute takes no arguments and returns nothing.
 */
package app.support;

public interface Refreshable {
  void execute();
}
