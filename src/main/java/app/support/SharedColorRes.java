package app.support;

/**
 * The colour resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class SharedColorRes {

    private SharedColorRes() {
    }

    public static final int newBg = R.color.new_bg;
}
