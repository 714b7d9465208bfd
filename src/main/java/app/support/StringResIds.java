package app.support;

/**
 * The string resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class StringResIds {

    private StringResIds() {
    }

    public static final int action_failed_message = R.string.action_failed_message;
    public static final int biometricError = R.string.biometric_error;
    public static final int blank_list_message = R.string.blank_list_message;
    public static final int c = R.string.c;
    public static final int create_card_failed = R.string.create_card_failed;
    public static final int defaultError = R.string.default_error;
    public static final int defaultErrorMessage = R.string.default_error_message;
    public static final int directions_error = R.string.directions_error;
    public static final int errorMessage = R.string.error_message;
    public static final int error_general = R.string.error_general;
    public static final int f = R.string.f;
    public static final int g = R.string.g;
    public static final int general_error_message = R.string.general_error_message;
    public static final int genericError = R.string.generic_error;
    public static final int genericErrorMessage = R.string.generic_error_message;
    public static final int generic_error = R.string.generic_error;
    public static final int generic_error_message = R.string.generic_error_message;
    public static final int logoutTitle = R.string.logout_title;
    public static final int qrCodeReadError = R.string.qr_code_read_error;
    public static final int stc_err_contact_info_msg = R.string.stc_err_contact_info_msg;
    public static final int system_error = R.string.system_error;
    public static final int unknownError = R.string.unknown_error;
}
