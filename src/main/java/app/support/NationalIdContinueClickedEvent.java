package app.support;

/**
 * Singleton with a private constructor, so only INSTANCE exists.
 */
public final class NationalIdContinueClickedEvent extends RemittanceAdditionalInfoNationalIdEvent {
    public static final NationalIdContinueClickedEvent INSTANCE = new NationalIdContinueClickedEvent();

    private NationalIdContinueClickedEvent() {
        super(null);
    }
}
