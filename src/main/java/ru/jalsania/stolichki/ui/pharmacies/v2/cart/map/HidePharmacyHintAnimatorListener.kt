/*
 * Waits for the hint's slide-out animation to end and then shows the switch-to-list button. The
 * start, cancel and repeat callbacks do nothing.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.animation.Animator

import androidx.core.view.isVisible

class HidePharmacyHintAnimatorListener(
    private val fragment: PharmaciesCartMapV2Fragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        fragment.vb.pharmacySwitchOnListButton.isVisible = true
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
