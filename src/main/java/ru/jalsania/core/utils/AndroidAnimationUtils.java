/*
 * Builds an alpha animator that fades a view from its current opacity to fully opaque or fully
 * transparent.
 */
package ru.jalsania.core.utils;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;

public class AndroidAnimationUtils {
    public static ObjectAnimator createFadeAnimator(ViewGroup view, boolean fadeIn, long duration) {
        return ObjectAnimator.ofFloat(view, "alpha", new float[]{view.getAlpha(), fadeIn ? 1.0f : 0.0f}).setDuration(duration);
    }
}
