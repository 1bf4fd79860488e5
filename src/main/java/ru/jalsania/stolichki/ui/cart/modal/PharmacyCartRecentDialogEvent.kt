package ru.jalsania.stolichki.ui.cart.modal

import android.os.Bundle

/**
 * View model events; NavigationResult carries the request key and bundle that the fragment posts
 * before dismissing.
 */
sealed class PharmacyCartRecentDialogEvent {
    data class NavigationResult(val requestKey: String, val bundle: Bundle) :
        PharmacyCartRecentDialogEvent()
}
