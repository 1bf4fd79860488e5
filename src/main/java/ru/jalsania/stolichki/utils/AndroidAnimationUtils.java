/*
 * Builds fade animators for view groups.
 */
package ru.jalsania.stolichki.utils;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;

public class AndroidAnimationUtils {

    public static ObjectAnimator createAlphaAnimator(final ViewGroup viewGroup, boolean show, long duration) {
        float value = show ? 1 : 0;
        // Starting from the current alpha lets a fade that interrupts another continue without a
        // jump. For example, alpha 0.4 with show true animates from 0.4 to 1. The returned
        // animator is not started; the caller must start it.
        float[] values = new float[]{viewGroup.getAlpha(), value};
        return ObjectAnimator
                .ofFloat(viewGroup, "alpha", values)
                .setDuration(duration);
    }

}
