package app.support;

/**
 * The dimension resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class bLE {

    private bLE() {
    }

    public static final int cb = R.dimen.cb;
}
