package app.support;

import android.view.View;

/**
 * Moves a view of an {@link AnimatorHolder} as the holder's sheet travels.
 */
public abstract class ViewTransition {

    public abstract void evaluate(float progress, float max, float peek, AnimatorHolder holder, View view);
}
