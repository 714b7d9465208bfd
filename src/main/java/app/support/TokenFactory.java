package app.support;

public abstract class TokenFactory {
   /**
    * Returns a new OpenTicketSurveyAction wrapping the given token on every call.
    */
   public static OpenTicketSurveyAction create(String token) {
      return new OpenTicketSurveyAction(token);
   }
}
