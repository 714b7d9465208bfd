/*
 * A ViewTransition whose evaluate override ignores all of its arguments.
 */
package app.support;

import android.view.View;

public class ViewAnimationHandler extends ViewTransition {

    ViewAnimationHandler(){

    }

    @Override
    public void evaluate(float delta, float end, float volume, AnimatorHolder start, View transition) {
    }
}
