/*
 * Clears the animator stored in the holder when an animation ends normally; after a cancellation,
 * tracked by the inherited cancelled flag, the holder is left unchanged.
 */
package app.support;

import android.animation.Animator;

public class AnimatorEndListener extends CancelTrackingAnimatorListener {
    final AnimatorHolder holder;

    AnimatorEndListener(AnimatorHolder controller) {
        this.holder = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            AnimatorHolder.setAnimator(this.holder, (Animator) null);
        }
    }
}
