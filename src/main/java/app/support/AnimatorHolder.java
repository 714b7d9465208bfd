package app.support;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bottom-sheet frame of the main screen; it keeps the animator that is running on it.
 */
public class AnimatorHolder extends FrameLayout {

    private Animator currentAnimator;

    public AnimatorHolder(Context context) {
        super(context);
    }

    public AnimatorHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatorHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static void setAnimator(AnimatorHolder holder, Animator animator) {
        holder.currentAnimator = animator;
    }

    static void setCurrentAnimator(AnimatorHolder holder, Animator animator) {
        holder.currentAnimator = animator;
    }
}
