/*
 * Exception type that hands its message to AppException and adds nothing else.
 */
package app.support;

public class ApiMessageException extends AppException {
   public ApiMessageException(String message) {
      super(message);
   }
}
