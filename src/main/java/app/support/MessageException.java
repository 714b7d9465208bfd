package app.support;

/**
 * Carries only a message; no cause is set.
 */
public class MessageException extends AppException {

  /**
   * Constructs a new MessageException.
   *
   * @param message The message of the exception.
   */
  public MessageException(final String message) {
    super(message);
  }
}
