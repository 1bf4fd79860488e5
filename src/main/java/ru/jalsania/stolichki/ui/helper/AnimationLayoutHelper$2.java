/*
 * Animator listener whose start callback runs the adapter's own start handling first and then
 * throws null instead of returning.
 */
package ru.jalsania.stolichki.ui.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationLayoutHelper$2 extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Always ends in a NullPointerException.
        throw null;
    }
}
