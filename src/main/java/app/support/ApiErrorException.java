package app.support;

public final class ApiErrorException extends ServiceException {
   /**
    * Final exception that only passes its message to ServiceException.
    */
   public ApiErrorException(String message) {
      super(message);
   }
}
