/*
 * Clears the holder's stored animator when an animation ends, but only if the inherited cancelled
 * flag is not set.
 */
package app.support;

import android.animation.Animator;

public class AnimatorEndListener2 extends CancelTrackingAnimatorListener {

    final AnimatorHolder activity;

    AnimatorEndListener2(AnimatorHolder activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            AnimatorHolder.setAnimator(activity, null);
        }
    }
}
