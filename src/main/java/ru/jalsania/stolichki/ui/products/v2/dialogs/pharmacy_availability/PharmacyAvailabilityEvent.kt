/*
 * Defines the one-off events the pharmacy availability view model sends to its dialog.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability

import android.os.Bundle

sealed interface PharmacyAvailabilityEvent {

    /**
     * The bundle is the fragment result to publish, and the key is the request key it goes under.
     */
    class AddProduct(val bundle: Bundle, val key: String) : PharmacyAvailabilityEvent
}
