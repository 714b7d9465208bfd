package app.support;

/**
 * The raw resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class RawIds {

    private RawIds() {
    }

    public static final int progressAnimation = R.raw.progress_animation;
}
