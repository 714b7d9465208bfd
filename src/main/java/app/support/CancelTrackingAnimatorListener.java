/*
 * Animator listener base that sets a protected flag when the animation is cancelled, so subclasses
 * can tell a cancel from a normal end.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class CancelTrackingAnimatorListener extends AnimatorListenerAdapter {
    protected boolean cancelled;

    CancelTrackingAnimatorListener() {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
