package app.support;

/**
 * Adds nothing to NamedBase. Both constructors only pass through.
 */
public class StringException extends NamedBase {

  public StringException() {
    super();
  }

  /**
   * Constructor for StringException.
   *
   * @param message String
   */
  public StringException(String message) {
    super(message);
  }
}
