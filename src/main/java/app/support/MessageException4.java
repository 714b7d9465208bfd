/*
 * AppException subtype that only passes its message to the parent.
 */
package app.support;

public class MessageException4 extends AppException {
  public MessageException4(String message) {
    super(message);
  }
}
