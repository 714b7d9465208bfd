package app.support;

/**
 * Singleton: the private constructor leaves INSTANCE, built with null, as the only instance.
 */
public final class NoAccessToCurrentPhoneNumberEvent extends ProfileInformationEvent {
   public static final NoAccessToCurrentPhoneNumberEvent INSTANCE = new NoAccessToCurrentPhoneNumberEvent();

   private NoAccessToCurrentPhoneNumberEvent() {
      super();
   }
}
