package app.support;

/**
 * View ids of the profile rows.
 */
public final class Ids {

    private Ids() {
    }

    public static final int carPlatesAction = R.id.carPlatesAction;
    public static final int kycAction = R.id.kycAction;
    public static final int languageAction = R.id.languageAction;
    public static final int nationalAddressAction = R.id.nationalAddressAction;
    public static final int passcodeAction = R.id.passcodeAction;
    public static final int phoneNumberAction = R.id.phoneNumberAction;
    public static final int privateModeActions = R.id.privateModeActions;
    public static final int registrationAction = R.id.registrationAction;
}
