package app.support;

/**
 * The colour resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class ColorRes3 {

    private ColorRes3() {
    }

    public static final int error = R.color.error;
    public static final int masterDark = R.color.master_dark;
}
