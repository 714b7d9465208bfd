package app.support;

/**
 * The colour resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class PickerColorRes {

    private PickerColorRes() {
    }

    public static final int z = R.color.z;
}
