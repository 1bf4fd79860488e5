/*
 * Animator listener that, when an animation ends, lets the adapter's default end handling run and
 * then throws null.
 */
package ru.jalsania.stolichki.ui.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationLayoutHelper$3 extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Always ends in a NullPointerException.
        throw null;
    }
}
