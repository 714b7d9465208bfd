/*
 * Animator listener that finishes a hide on an AnimatorHolder when the animation ends without
 * being cancelled. It clears the holder's current animator, sets its state to HIDDEN, resets the
 * offset, removes the view, clears the shown content, and then runs and clears any pending action.
 */
package app.support;

import android.animation.Animator;
import android.view.View;

import java.util.Iterator;

public class HideAnimatorListener extends  CancelTrackingAnimatorListener{
    final View view;
    final AnimatorHolder container;

    HideAnimatorListener(AnimatorHolder bottomOverlay2, View view) {
        this.container = bottomOverlay2;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A cancelled animation leaves the holder's state, view and pending action untouched.
        if (!this.cancelled) {
            AnimatorHolder.setCurrentAnimator(container, (Animator) null);
            AnimatorHolder.setState(container, AnimatorHolder.State.HIDDEN);
            AnimatorHolder.setOffset(container, 0);
            container.removeView(view);
            Iterator iterator = AnimatorHolder.getListeners(container).iterator();
            // The listeners are plain objects with no callback to call; each is passed over.
            while (iterator.hasNext()) {
                iterator.next();
            }
            // Content is cleared before the pending action runs, so that action sees the holder
            // already fully hidden.
            AnimatorHolder.setShownContent(container, (ShownContent) null);
            if (AnimatorHolder.getPendingAction(container) != null) {
                AnimatorHolder.getPendingAction(container).run();
                // The action is cleared after running so a later end of another animation does not
                // run it again.
                AnimatorHolder.setPendingAction(container, (Runnable) null);
            }
        }
    }
}
