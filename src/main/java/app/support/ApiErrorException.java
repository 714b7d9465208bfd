package app.support;

public final class ApiErrorException extends BaseException {
   /**
    * Final exception that only passes its message to BaseException.
    */
   public ApiErrorException(String message) {
      super(message);
   }
}
