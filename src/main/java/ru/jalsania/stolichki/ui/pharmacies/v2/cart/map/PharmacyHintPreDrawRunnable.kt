/*
 * Runs once, just before the hint card next draws, and hides the switch-to-list button while the
 * pharmacy hint is showing.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.view.View

import androidx.core.view.isVisible

class PharmacyHintPreDrawRunnable(
    val view: View,
    val fragment: PharmaciesCartMapV2Fragment
) : Runnable {

    override fun run() {
        val hintHeight = view.height
        fragment.vb.pharmacySwitchOnListButton.isVisible = false
    }
}
