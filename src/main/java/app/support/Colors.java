package app.support;

/**
 * The colour resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class Colors {

    private Colors() {
    }

    public static final int black = R.color.black;
    public static final int darkGreen = R.color.dark_green;
    public static final int dialogTitle = R.color.dialog_title;
}
