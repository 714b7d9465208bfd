package app.support;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom-sheet frame of the main screen; it keeps the animator that is running on it.
 */
public class AnimatorHolder extends FrameLayout {

    /** The sheet's states; a finished hide leaves it HIDDEN. */
    public enum State { HIDDEN }

    private Animator currentAnimator;
    private State state = State.HIDDEN;
    private float offset;
    private final List<Object> listeners = new ArrayList<>();
    private ShownContent shownContent;
    /** Runs once after the next completed hide. */
    private Runnable pendingAction;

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

    static void setState(AnimatorHolder holder, State state) {
        holder.state = state;
    }

    static void setOffset(AnimatorHolder holder, float offset) {
        holder.offset = offset;
    }

    static List<Object> getListeners(AnimatorHolder holder) {
        return holder.listeners;
    }

    static void setShownContent(AnimatorHolder holder, ShownContent content) {
        holder.shownContent = content;
    }

    static Runnable getPendingAction(AnimatorHolder holder) {
        return holder.pendingAction;
    }

    static void setPendingAction(AnimatorHolder holder, Runnable action) {
        holder.pendingAction = action;
    }
}
