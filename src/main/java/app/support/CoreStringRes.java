package app.support;

/**
 * The string resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class CoreStringRes {

    private CoreStringRes() {
    }

    public static final int genericError = R.string.generic_error;
}
