/*
 * AppException subtype whose only constructor takes a message string.
 */
package app.support;

public class ValueException extends AppException {
  public ValueException(String message) {
    super(message);
  }
}
