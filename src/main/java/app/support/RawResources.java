package app.support;

/**
 * The raw resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class RawResources {

    private RawResources() {
    }

    public static final int loadingAnimation = R.raw.loading_animation;
    public static final int payment_success_animation = R.raw.payment_success_animation;
    public static final int progressAnimation = R.raw.progress_animation;
}
