package app.support;

/**
 * The string resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class FallbackStringRes {

    private FallbackStringRes() {
    }

    public static final int defaultError = R.string.default_error;
    public static final int default_error = R.string.default_error;
    public static final int dialogTitle = R.string.dialog_title;
    public static final int empty_response_error = R.string.empty_response_error;
    public static final int error_general = R.string.error_general;
    public static final int error_update_failed = R.string.error_update_failed;
    public static final int f = R.string.f;
    public static final int general_error = R.string.general_error;
    public static final int genericError = R.string.generic_error;
    public static final int generic_error = R.string.generic_error;
    public static final int uploadFailed = R.string.upload_failed;
    public static final int validationError = R.string.validation_error;
    public static final int validation_failed = R.string.validation_failed;
}
