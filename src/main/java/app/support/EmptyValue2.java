package app.support;

/**
 * Singleton with a private constructor, so only INSTANCE exists.
 */
public final class EmptyValue2 extends RemittanceAdditionalInfoNationalIdEvent {
    public static final EmptyValue2 INSTANCE = new EmptyValue2();

    private EmptyValue2() {
        super(null);
    }
}
