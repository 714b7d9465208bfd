package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): animates the X and Y phases (0 to 1) that the renderers scale the data by. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, a -> mPhaseX = (float) a.getAnimatedValue());
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, a -> mPhaseY = (float) a.getAnimatedValue());
    }

    private void animate(int durationMillis, Easing.EasingFunction easing, ValueAnimator.AnimatorUpdateListener phase) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(phase);
        animator.addUpdateListener(listener);
        animator.start();
    }
}
