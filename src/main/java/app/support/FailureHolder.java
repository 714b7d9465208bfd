/*
 * Wraps one Throwable in a final field that is set once at construction.
 */
package app.support;

public final class FailureHolder {
  final Throwable cause;

  FailureHolder(Throwable cause) {
    this.cause = cause;
  }
}
