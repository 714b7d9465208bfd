package app.support;

/**
 * The raw resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class RawAssets {

    private RawAssets() {
    }

    public static final int overlayAnimation = R.raw.overlay_animation;
}
