package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): easing curves for chart animations. */
public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInOutQuad = input -> input < 0.5f
            ? 2f * input * input : 1f - (float) Math.pow(-2f * input + 2f, 2) / 2f;

    private Easing() {
    }
}
