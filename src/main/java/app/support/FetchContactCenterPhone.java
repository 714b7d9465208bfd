package app.support;

/**
 * Asks the profile view model for the contact center phone number (sent once the user without
 * access to the current number chooses to contact us). Use INSTANCE.
 */
public final class FetchContactCenterPhone extends ProfileInformationEvent {
    public static final FetchContactCenterPhone INSTANCE = new FetchContactCenterPhone();

    private FetchContactCenterPhone() {
        super();
    }
}
