/*
 * NamedBase exception that can be built either without a message or with one.
 */
package app.support;

public class FieldException extends NamedBase {
  public FieldException() {
  }

  public FieldException (String message) {
    super(message);
  }
}
