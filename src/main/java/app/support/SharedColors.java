package app.support;

/**
 * The colour resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class SharedColors {

    private SharedColors() {
    }

    public static final int button_primary = R.color.button_primary;
}
