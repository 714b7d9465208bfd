package app.support;

/**
 * The animation resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class AnimationResIds {

    private AnimationResIds() {
    }

    public static final int layoutAnimation = R.anim.layout_animation;
    public static final int listLayoutAnimation = R.anim.list_layout_animation;
    public static final int scale = R.anim.scale;
}
